/*
 * Describes one certificate image entry for a RecyclerView list. Its DiffUtil callback matches
 * rows by id and redraws a row when any field changes.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

data class CertificateBean(
    val id: String? = null,
    val imageUrl: String? = null,
    val takePhase: String? = null,
    val remark : String? = null
) {
    class CertificateDiff : DiffUtil.ItemCallback<CertificateBean>() {
        override fun areItemsTheSame(oldItem: CertificateBean, newItem: CertificateBean): Boolean {
            // Two entries whose ids are both null count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CertificateBean, newItem: CertificateBean): Boolean {
            return oldItem == newItem
        }

    }
}
