/*
 * Shows a fixed list of visit diagnosis records, one DiagnosisItemBinding row per
 * VisitICDResponse. The row layout and binding steps match ClinicBindingAdapter; only the record
 * type differs. bind writes one description into addressEn, choosing the field set from the cached
 * language.
 */
package com.app.medexaapp.ui.subsMedicalRecord.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.data.model.provider.visitIcds.VisitICDResponse
import com.app.medexaapp.databinding.DiagnosisItemBinding
import com.app.medexaapp.manager.CacheManager

class PatIcdBindingAdapter(private val items: List<VisitICDResponse>) :
    RecyclerView.Adapter<PatIcdBindingAdapter.ViewHolder>() {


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


        fun bind(item: VisitICDResponse) {
            binding.executePendingBindings()

            // lang 1 shows desCE plus a trailing space, while any other value shows desCA,
            // rendered as "null" when missing.
            if (CacheManager.getInstance().lang==1){
                binding.addressEn.setText(item.desCE+ " ")
            }else{
                binding.addressEn.setText("${item.desCA}")
            }
            Log.d("adfghfhfgjhhj","123")
        }
    }
}
