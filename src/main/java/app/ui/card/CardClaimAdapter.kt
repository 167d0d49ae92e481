/*
 * Shows CardClaimModel items as rows, each bound through data binding to its card and to the
 * shared ServiceCardClaimViewModel. ListAdapter compares submitted lists with
 * CardClaimModel.CardClaimDiff. onCreateViewHolder inflates rows through the Factory companion,
 * and onBindViewHolder passes the item at that position to bind.
 */
package app.ui.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemServiceCardClaimBinding
import cn.velteto.housekeeper.data.model.CardClaimModel
import cn.velteto.housekeeper.ui.card_claim.ServiceCardClaimViewModel

class CardClaimAdapter(val viewModel: ServiceCardClaimViewModel) :
    ListAdapter<CardClaimModel, CardClaimAdapter.CardClaimViewHolder>(CardClaimModel.CardClaimDiff()) {
    override fun onBindViewHolder(holder: CardClaimViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardClaimViewHolder {
        return CardClaimViewHolder.from(parent)
    }

    class CardClaimViewHolder(private val binding: ItemServiceCardClaimBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ServiceCardClaimViewModel, card: CardClaimModel) {
            binding.cardClaim = card
            binding.viewModel = viewModel
            // Bindings are flushed at once, so a recycled row shows this card's values before it
            // is drawn rather than one frame later.
            binding.executePendingBindings()
        }

        companion object Factory {
            fun from(parent: ViewGroup): CardClaimViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemServiceCardClaimBinding.inflate(layoutInflater, parent, false)
                return CardClaimViewHolder(binding)
            }
        }
    }
}
