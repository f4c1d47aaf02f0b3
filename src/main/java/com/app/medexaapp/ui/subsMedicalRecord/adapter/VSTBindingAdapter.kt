/*
 * Shows a fixed list of visit Table rows in the same item layout, with no paging and no
 * separators. onBindViewHolder passes each row to ViewHolder.bind, which chooses English or Arabic
 * texts from the cached language and sends taps to the listener given to setClickListenerPatVst.
 * The adapter keeps the list it was given, so getItemCount follows that list's current size.
 */
package com.app.medexaapp.ui.subsMedicalRecord.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.medexaapp.data.model.medicalRecord.Table
import com.app.medexaapp.databinding.MedicalRecordItemBinding
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.utlis.setSafeOnClickListener

class VSTBindingAdapter(private val items:ArrayList<Table>)
    : RecyclerView.Adapter<VSTBindingAdapter.ViewHolder>() {
    internal var VSTmClickListener: ItemClickListener? = null
    inner class ViewHolder(val binding: MedicalRecordItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item:Table){
            binding.executePendingBindings()
            // language 1 shows the English texts, anything else the Arabic ones
            if (CacheManager.instance.lang == 1) {
                binding.spacilityEn.text = item.clMTYPEDESCE + " - " + item.specialtYDESCE
                binding.name.text = item.doCNAMEE
            } else {
                binding.spacilityEn.text = item.clMTYPEDESCA + " - " + item.specialtYDESCA
                binding.name.text = item.doCNAMEA
            }
            binding.vstNo.text = item.vsTNO
            // Keeps the first ten characters of the date; a null date, or one shorter than ten
            // characters, throws.
            binding.vstDate.text = item.vsTDATE!!.substring(0,10)
            binding.medicalItem.setSafeOnClickListener {
                // bindingAdapterPosition is read at tap time, so it gives the row's current
                // position. It is RecyclerView.NO_POSITION if the row is no longer bound.
                VSTmClickListener?.onItemClickPatVst(
                    bindingAdapterPosition,
                    item
                )
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
        = ViewHolder(MedicalRecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    interface ItemClickListener {
        fun onItemClickPatVst(position: Int, item: Table)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
    fun setClickListenerPatVst(itemClickListener: ItemClickListener) {
        this.VSTmClickListener = itemClickListener
    }
    override fun getItemCount(): Int = items.size
}
