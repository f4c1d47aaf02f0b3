/*
 * Shows a fixed list of claim-detail records in a RecyclerView, with one DiagnosisItemBinding row
 * per record. onCreateViewHolder inflates a row without attaching it to the parent.
 * onBindViewHolder then hands the record at that position to ViewHolder.bind, which writes a
 * single description into addressEn. The list is taken at construction, so the adapter has no way
 * to change it afterwards.
 */
package com.app.medexaapp.ui.subsMedicalRecord.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse
import com.app.medexaapp.databinding.DiagnosisItemBinding
import com.app.medexaapp.manager.CacheManager

class ClinicBindingAdapter(private val items: List<ClaimDTLResponse>) :
    RecyclerView.Adapter<ClinicBindingAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DiagnosisItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: DiagnosisItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: ClaimDTLResponse) {
            binding.executePendingBindings()

            // A lang value of 1 shows desCE with a trailing space. Any other value, including 0,
            // shows desCA, and the template turns a null desCA into the text "null".
            if (CacheManager.getInstance().lang==1){
                binding.addressEn.setText(item.desCE+ " ")
            }else{
                binding.addressEn.setText("${item.desCA}")
            }
            Log.d("adfghfhfgjhhj","123")
        }
    }
}
