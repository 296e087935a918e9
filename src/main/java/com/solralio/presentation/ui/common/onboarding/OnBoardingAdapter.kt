/*
 * Builds onboarding pages for a list of OnBoardingItemEntity values, using either the client or
 * the owner item layout. The isClient flag given at construction decides the layout for every
 * holder. Both holder types bind the same title, description and image fields into their own
 * binding.
 */
package com.solralio.presentation.ui.common.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solralio.core.entity.OnBoardingItemEntity
import com.solralio.presentation.base.recycler.adapters.BaseRawAdapter
import com.solralio.presentation.base.recycler.holders.BaseHolder
import com.solralio.presentation.databinding.ItemClientOnboardingBinding
import com.solralio.presentation.databinding.ItemOwnerOnboardingBinding

class OnBoardingAdapter(private val isClient: Boolean) :
    BaseRawAdapter<OnBoardingItemEntity, OnBoardingAdapter.OnBoardingVH>() {

    /**
     * viewType is not consulted; with isClient false, every page uses the owner layout.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): OnBoardingVH {

        return when (isClient) {
            true -> {
                val binding = ItemClientOnboardingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                ClientOnBoardingVH(binding)
            }
            else -> {
                val binding = ItemOwnerOnboardingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                OwnerOnBoardingVH(binding)
            }
        }
    }

    /**
     * Shared abstract parent, so onCreateItemViewHolder can return either holder type; it leaves
     * item views without a click listener, whatever listener is supplied.
     */
    abstract inner class OnBoardingVH(view: View) : BaseHolder<OnBoardingItemEntity>(view) {

        override fun bindClickListener(listener: View.OnClickListener) {
        }
    }

    inner class ClientOnBoardingVH(private val binding: ItemClientOnboardingBinding) : OnBoardingVH(binding.root) {

        override fun bind(item: OnBoardingItemEntity, payloads: List<Any>) {
            binding.apply {

                tvTitleOnboardingItem.setText(item.title)
                tvDescriptionOnboardingItem.setText(item.description)
                // item.image is passed as a drawable resource id.
                ivImageOnboardingItem.setImageResource(item.image)

            }
        }
    }

    inner class OwnerOnBoardingVH(private val binding: ItemOwnerOnboardingBinding) : OnBoardingVH(binding.root) {

        override fun bind(item: OnBoardingItemEntity, payloads: List<Any>) {
            binding.apply {

                // Same binding steps as the client holder, applied to the owner layout's views.
                tvTitleOnboardingItem.setText(item.title)
                tvDescriptionOnboardingItem.setText(item.description)
                ivImageOnboardingItem.setImageResource(item.image)

            }
        }
    }

}
