/*
 * Paged RecyclerView adapter for the owner's client list, building each row as an
 * OwnerClientViewHolder from item_owner_client. Its DiffUtil callback first matches clients by id,
 * then compares them with equals to decide whether a matched row needs rebinding.
 */
package com.solralio.presentation.ui.owner.clients

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.solralio.core.entity.ClientEntity
import com.solralio.presentation.R
import com.solralio.presentation.base.recycler.adapters.BasePagedAdapter
import com.solralio.presentation.extensions.inflateView

import javax.inject.Inject

class OwnerClientsAdapter @Inject constructor() : BasePagedAdapter<ClientEntity, OwnerClientViewHolder>(
    DIFF_CALLBACK
) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): OwnerClientViewHolder {
        return OwnerClientViewHolder(inflateView(parent, R.layout.item_owner_client))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClientEntity>() {
            override fun areItemsTheSame(oldItem: ClientEntity, newItem: ClientEntity): Boolean {
                // Identity is the id alone, so a client whose other fields change keeps its row
                // and is updated in place.
                return oldItem.id == newItem.id
            }

            // This runs only for items with equal ids. The row is rebound when any field of the
            // entity differs.
            override fun areContentsTheSame(oldItem: ClientEntity, newItem: ClientEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
