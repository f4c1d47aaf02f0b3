/*
 * Lists the claim-detail records of one claim and formats each row according to the claim type
 * text passed in by PatClaimsBindingAdapter. When mpType is exactly "Pharmacy", a row shows the
 * description and then, on a second line, quantity, unit and tQ description, leaving out any that
 * are null. Any other type shows only the description. The E or A field set is chosen by
 * CacheManager's lang, with 1 selecting E. Every row also shows its repetition count prefixed by
 * "X ".
 */
package com.app.medexaapp.ui.subsMedicalRecord.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.medexaapp.data.model.provider.claimDTL.ClaimDTLResponse
import com.app.medexaapp.databinding.ClmDtlItemBinding
import com.app.medexaapp.manager.CacheManager

class PatClinicBindingAdapter(
    private val items: List<ClaimDTLResponse>,
    private val mpType: String
) : RecyclerView.Adapter<PatClinicBindingAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ClmDtlItemBinding.inflate(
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

    inner class ViewHolder(val binding: ClmDtlItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: ClaimDTLResponse) {
            binding.executePendingBindings()
            // The match is case-sensitive, so "pharmacy" falls through to the description-only
            // branch.
            if (mpType == "Pharmacy") {

                // The template renders a null qty as "null", which is then replaced by an empty
                // string, as is any "NULL" text in either case.
                val qty = "${item.qty}".let {
                    if (it.equals("null", ignoreCase = true)) "" else "${item.qty}"
                }
                if (CacheManager.getInstance().lang == 1) {
                    val doseNum = "${item.uniTDESCE}".let {
                        if (!it.equals("null", ignoreCase = true)) " ${item.uniTDESCE}" else ""
                    }
                    val tqdesce = "${item.tQDESCE}".let {
                        if (!it.equals("null", ignoreCase = true)) " ${item.tQDESCE}" else ""
                    }
                    // For example, desCE "Panadol", qty null, unit "Tab" and tQ "Daily" give
                    // "Panadol \n Tab Daily ". The empty quantity still leaves its separating
                    // space.
                    binding.addressEn.setText(
                        "${item.desCE}" + " " + "\n" +
                                "${qty}".trim() + " " +
                                "${doseNum}".trim() + " " +
                                "${tqdesce}".trim() + " "
                    )

                } else {
                    val doseNum = "${item.uniTDESCA}".let {
                        if (!it.equals("null", ignoreCase = true)) " ${item.uniTDESCA}" else ""
                    }
                    val tqdesce = "${item.tQDESCA}".let {
                        if (!it.equals("null", ignoreCase = true)) " ${item.tQDESCA}" else ""
                    }
                    binding.addressEn.setText(
                        "${item.desCA}" + " " + "\n" +
                                "${qty}".trim() + " " +
                                "${doseNum}".trim() + " " +
                                "${tqdesce}".trim()
                    )
                }
            } else {
                if (CacheManager.getInstance().lang == 1) {
                    binding.addressEn.setText("${item.desCE}")
                } else {
                    binding.addressEn.setText("${item.desCA}")
                }
            }


            // A null requesteDREPETITION shows as "X null".
            binding.textView7.setText("X " + "${item.requesteDREPETITION}")
        }
    }
}
