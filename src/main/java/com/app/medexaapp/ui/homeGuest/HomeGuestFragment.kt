/*
 * Shows a guest home screen that plays a bundled video and falls back to a four-image slider when
 * the video ends or fails to start. onViewCreated binds the views into lateinit fields,
 * onActivityCreated fills the slider and wires the two buttons, and onStart switches to video mode
 * and starts playback each time the fragment starts. The sign-in button picks login or
 * registration from a cached flag. The order matters: the buttons are used in onActivityCreated,
 * which the fragment lifecycle runs after onViewCreated has assigned them.
 */
package com.app.medexaapp.ui.homeGuest

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.medexaapp.R
import com.app.medexaapp.manager.CacheManager
import com.app.medexaapp.ui.auth.LoginActivity
import com.app.medexaapp.ui.auth.signIn.RegisterActivity
import com.app.medexaapp.ui.utlis.visible
import com.app.medexaapp.uiProvider.auth.LoginProviderActivity
import com.denzcoskun.imageslider.ImageSlider
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

class HomeGuestFragment : Fragment() {

    companion object {
        fun newInstance() = HomeGuestFragment()
    }

    /**
     * These four fields are assigned in onViewCreated, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signInBtn:ConstraintLayout
    lateinit var authProviderBtn:LinearLayout
    lateinit var videoView: VideoView
    lateinit var slider: ImageSlider

    private lateinit var viewModel: HomeGuestViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_guest_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(HomeGuestViewModel::class.java)


        val imageList = ArrayList<SlideModel>()
        imageList.add(
            SlideModel(
                R.drawable.slide_one,
                ScaleTypes.FIT
        ))
        imageList.add(
            SlideModel(
                R.drawable.slide_two,
                ScaleTypes.FIT
            ))
        imageList.add(
            SlideModel(
                R.drawable.slide_three,
                ScaleTypes.FIT
            ))
        imageList.add(
            SlideModel(
                R.drawable.slide_four,
                ScaleTypes.FIT
            ))
        // Searches the activity's view hierarchy rather than the fragment root, so it returns the
        // first view with this id there; it is the same id that onViewCreated binds to slider.
        val imageSlider = requireActivity().findViewById<ImageSlider>(R.id.image_slider)
        imageSlider.setImageList(imageList)
        imageSlider.setItemClickListener(object : ItemClickListener {
            override fun onItemSelected(position: Int) {
                // slide clicks are ignored
            }
        })

        signInBtn.setOnClickListener {
            // The !! throws if the cached flag is null; true opens LoginActivity and false opens
            // RegisterActivity.
            val loginBefore= CacheManager.getInstance().isLoginBefore
            if (loginBefore!!) {
                val intent =
                    Intent(requireContext(), LoginActivity::class.java)
                startActivity(intent)
            }else {
                val intent =
                        Intent(requireContext(), RegisterActivity::class.java)
                startActivity(intent)
            }

        }
        authProviderBtn.setOnClickListener {
            startActivity(Intent(requireContext(), LoginProviderActivity::class.java))

        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        signInBtn=view.findViewById(R.id.signInBtn)
        authProviderBtn=view.findViewById(R.id.authProviderBtn)
        videoView = view.findViewById(R.id.simpleVideoView)

        slider=  view.findViewById(R.id.image_slider)

    }

    override fun onStart() {
        super.onStart()

        // Every onStart resets to video mode, so coming back to the screen hides the slider again
        // and sets the video URI again.
        visible(slider,false)
        visible(videoView,true)


        try {

            // Builds an android.resource URI from the package name and the raw resource's integer
            // id, a form VideoView can open.
            val uri  =
                "android.resource://com.app.medexaapp" + "/" + R.raw.subs
            videoView?.setVideoURI(Uri.parse(uri))

            // The MediaPlayer exists only once the video is prepared, so the crop-to-fill scaling
            // mode is set in this callback.
            videoView?.setOnPreparedListener { mp -> mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING) }

            // when the video finishes, fall back to the image slider
            videoView.setOnCompletionListener{
                visible(slider,true)
                visible(videoView,false)
            }

            // The catch covers only exceptions thrown synchronously by these calls; playback that
            // has already started ends through the completion listener.
            videoView?.start()

        }catch (e: Exception){
            // video could not be played, show the image slider instead
            visible(slider,true)
            visible(videoView,false)

        }



    }


}
