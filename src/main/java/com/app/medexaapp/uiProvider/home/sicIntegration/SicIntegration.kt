/*
 * Wraps two SIC integration requests on ProviderHomeViewModel so the provider home screen gets a
 * plain callback. Each public extension starts the view model call, then observes the matching
 * single live data with the fragment as owner. That observer turns the Resource into a Boolean
 * (plus a message for the check) and removes itself on Success. The call path is rate-limited
 * through the shared file-level lastCallTime.
 */
package com.app.medexaapp.uiProvider.home.sicIntegration

import android.text.Editable
import com.app.medexaapp.data.network.Resource
import com.app.medexaapp.data.network.SicIntegrationResponse
import com.app.medexaapp.data.network.SicResponse
import com.app.medexaapp.databinding.ProviderHomeFragmentBinding
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.home.ProviderHomeFragment
import com.app.medexaapp.uiProvider.home.ProviderHomeViewModel

/**
 * Shared by every callSicIntegrationEXT call; starting at 0 lets the first call pass the debounce.
 */
var lastCallTime: Long = 0

fun ProviderHomeViewModel.callSicIntegrationEXT(
    id: Int,
    view: ProviderHomeFragmentBinding,
    owner: ProviderHomeFragment,
    result: (Boolean) -> Unit
) {
    val currentTime = System.currentTimeMillis()
    // The test is strictly greater: last call at 10000 and now 13000 gives 3000, which is still
    // rejected.
    if (currentTime - lastCallTime > 3000) { // 3 seconds debounce interval
        // Updated only for accepted calls, so rejected taps do not push the window further.
        lastCallTime = currentTime

        view.progressBar14.visible(true)
        callSicIntegration(id)
        observeCallSicIntegration(this, owner) { isSucceed ->
            view.progressBar14.visible(false)
            result(isSucceed)
        }

    } else {
        // A rejected call reports false at once, with no request and no spinner change.
        result(false)
    }
}

private fun observeCallSicIntegration(
    viewModel: ProviderHomeViewModel,
    owner: ProviderHomeFragment,
    result: (Boolean) -> Unit
) {
    // The observer removes itself only on Success; Failure reports false and stays registered,
    // Loading waits for the answer.
    viewModel.getCallSicIntegrationSingleLiveData().observe(owner) { response ->
        when (response) {
            is Resource.Success -> {
                viewModel.getCallSicIntegrationSingleLiveData().removeObservers(owner)

                // Only the first element decides the outcome; a null or empty list reports false.
                val item = response.value.response?.firstOrNull()
                if (response.value?.success == true && item != null) {

                    // A null id gives a null Int, which is not 1, so false is reported.
                    item.id?.toInt().let {
                        if (it == 1) {
                            result(true)
                        } else
                            result(false)
                    }

                } else
                    result(false)
            }

            is Resource.Failure -> {
                result(false)
            }

            else -> {
            }
        }
    }
}

/**
 * Whitespace is trimmed first; blank or non-numeric text makes toInt throw NumberFormatException.
 */
fun Editable.toINT() = this.toString().trim().toInt()


fun ProviderHomeViewModel.checkSicIntegrationEXT(
    owner: ProviderHomeFragment,
    view: ProviderHomeFragmentBinding,
    urlDec: String,
    urlEnc: String,
    forMpCode: String,
    locMpCode: String,
    forSubsCode: String,
    locSubsCode: String,
    result: (Boolean, String) -> Unit
) {
    checkSicIntegration(urlDec, urlEnc, forMpCode, locMpCode, forSubsCode, locSubsCode)
    observeCheckSicIntegration(this, owner) { isSucceed, msg ->
        view.progressBar14.visible(false)
        result(isSucceed, msg)
    }
}

private fun observeCheckSicIntegration(
    viewModel: ProviderHomeViewModel,
    owner: ProviderHomeFragment,
    result: (Boolean, String) -> Unit
) {
    viewModel.getCheckSicIntegrationSingleLiveData().observe(owner) { response ->
        when (response) {
            is Resource.Success -> {
                viewModel.getCheckSicIntegrationSingleLiveData().removeObservers(owner)


                val list = response.value.response!!
                val item = list[0]
                if (response.value?.success == true && item != null) {
                    item.id?.toInt().let {
                        if (it == 1) {
                            // An id of 1 yields the fixed text PASSED; any other id passes on that
                            // item's own msg.
                            result(true, "PASSED")
                        } else
                            result(false, item.msg.toString())
                    }
                } else
                    result(false, response.value.messageText.toString())

            }

            is Resource.Failure -> {
                // A failed request gives an empty message.
                result(false, "")
            }

            else -> {
            }
        }
    }
}

fun ProviderHomeViewModel.saveSicUrlDataEXT(urlDec: String, urlEnc: String, claimID: Int) {
    // Reorders the arguments for the view model: claim id, then encoded URL, then decoded URL.
    saveSicUrlData(claimID, urlEnc, urlDec)
}
