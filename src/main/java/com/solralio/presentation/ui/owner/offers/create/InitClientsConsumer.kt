/*
 * Adds a loaded branch list to the fragment's branches adapter, ignoring the paired Int, then sets
 * the branch spinner's selection.
 */
package com.solralio.presentation.ui.owner.offers.create

import androidx.appcompat.widget.AppCompatSpinner
import com.solralio.core.entity.CompanyBranchEntity
import com.solralio.presentation.R
import io.reactivex.functions.Consumer

internal class InitClientsConsumer(private val listener: InitClientsTouchListener) : Consumer<Pair<List<CompanyBranchEntity>, Int>> {
    override fun accept(t: Pair<List<CompanyBranchEntity>, Int>) {
        listener.fragment.branchesAdapter.addAll(t.first)
        // Needs the fragment's view to exist, otherwise this throws.
        listener.fragment.view!!.findViewById<AppCompatSpinner>(R.id.branchSpinner)
                .setSelection(-1100)
    }
}
