/*
 * Exercises the provider network list and the Find tab's map against the replacement server, as a
 * guest or as a subscriber. The list tests flatten NetworkFragment's paging adapter snapshot into
 * provider names and "-- " separator texts. After every filter change they wait until that list
 * equals the expected providers followed by the end-of-results separator. Filters are chosen
 * through MaterialSpinner drop-downs, as a finger would choose them. The filter statics are reset
 * before and after each test because they outlive the app object. The map tests read markers off
 * the map view's ImageView children, and one test stops the server to reach the bundled fallback
 * list.
 */
package com.app.medexaapp

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.app.medexaapp.ui.find.hmsMap.ui.HmsMapsFragment
import com.app.medexaapp.ui.main.MainGuestActivity
import com.app.medexaapp.ui.network.NetworkFragment
import com.app.medexaapp.ui.network.NetworkListViewModel
import com.app.medexaapp.ui.network.NetworkModelData
import com.app.medexaapp.ui.splash.SplashScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jaredrummler.materialspinner.MaterialSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J11 (the provider network list) and J12 (providers on the map of the Find tab). */
@RunWith(RobolectricTestRunner::class)
class NetworkTest : AppTest() {

    /** The list's filters live in statics, which a new app process starts empty. */
    @org.junit.Before
    @org.junit.After
    fun freshFilters() {
        // Each filter lives in a static of the view model. Without this reset, a value chosen in
        // one test would narrow the next test's list, since the new App does not clear it.
        NetworkListViewModel.P_MP_NAME = ""; NetworkListViewModel.P_MPTYPE = ""; NetworkListViewModel.P_SPECIALTY = ""
        NetworkListViewModel.P_COUNTRY = ""; NetworkListViewModel.P_GOV = ""; NetworkListViewModel.P_CITY = ""
        NetworkListViewModel.P_AREA = ""
    }

    /**
     * With nothing cached, the splash goes on to the guest home. The cast fails the test if it
     * starts anything else.
     */
    private fun guestHome(): MainGuestActivity {
        val splash = launch(SplashScreen::class.java)
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return next(splash) as MainGuestActivity
    }

    private fun nav(home: AppCompatActivity) = home.findViewById<BottomNavigationView>(R.id.bottom_nav)

    /** Taps a tab of the bottom bar and returns the screen shown then. */
    private fun tab(home: AppCompatActivity, id: Int): Fragment {
        // The tab's own item view is clicked, so the navigation listener runs as on a tap. The 100
        // ms of looper time lets the fragment transaction finish before currentFragment reads the
        // nav host.
        nav(home).findViewById<View>(id).performClick()
        passTime(100)
        return currentFragment(home)
    }

    /** Chooses an entry of a spinner as a finger does: open it, tap the entry in its list. */
    private fun pick(spinner: MaterialSpinner, entry: String) {
        val items = items(spinner)
        val index = items.indexOf(entry)
        // Fails with the available entries in the message, instead of clicking row -1 when the
        // entry is missing.
        assertTrue("$entry not in $items", index >= 0)
        spinner.expand()
        // MaterialSpinner's drop-down leaves out the selected entry, so every entry after it moves
        // up one row. For example, with entry 0 selected, Pharmacy at index 5 of the types is row
        // 4, while an entry before the selected one keeps its index.
        val row = if (index > spinner.selectedIndex) index - 1 else index
        // The row's position is also passed as its id, which is how the drop-down list is
        // addressed here.
        spinner.listView.performItemClick(null, row, row.toLong())
        // The item click updates the spinner and its listener may post work; 100 ms of looper time
        // lets that run before the caller reads anything.
        passTime(100)
    }

    /** A spinner's entries; none before its list has come. */
    private fun items(spinner: MaterialSpinner): List<String> = spinner.getItems<Any>()?.map { it.toString() } ?: emptyList()

    /** What the list presents: provider names (English) and separator texts. */
    private fun listed(f: NetworkFragment): List<String> = f.networkAdapter.snapshot().items.map {
        // Separators get a "-- " prefix, so they cannot be mistaken for provider names, and the
        // end mark matches them in the same way.
        when (it) {
            is NetworkModelData.NetworkItem -> it.data.mpnamee.toString()
            is NetworkModelData.SeparatorItem -> "-- " + it.description
        }
    }

    /** Waits until the list has loaded to its end (the end mark) and returns it. */
    private fun fullList(f: NetworkFragment): List<String> {
        // Paging brings pages in turn, so the helper waits until the last presented item is a
        // separator and the snapshot is not empty before taking the list.
        idleUntil { listed(f).lastOrNull()?.startsWith("-- ") == true && !f.networkAdapter.snapshot().isEmpty() }
        return listed(f)
    }

    /**
     * The closing separator text that the tests expect after the providers of any fully loaded
     * list.
     */
    private val end = "-- End of results"

    /** Waits until the list shows just these providers, then the end mark. */
    private fun reloaded(f: NetworkFragment, expected: List<String>) = idleUntil { listed(f) == expected + end }

    @Test
    fun guestBrowsesTheWholeNetworkToTheEndMark() {
        // A guest can open the network tab without logging in.
        val f = tab(guestHome(), R.id.networkFragment) as NetworkFragment
        val list = fullList(f)
        // Ten providers plus the end mark make eleven entries.
        assertEquals(11, list.size)
        assertEquals(end, list.last())
        // containsAll checks membership only, so the order of the server's pages does not matter
        // here.
        assertTrue(list.containsAll(listOf("Al-Shifa Medical Clinic", "Hamra Medical Center", "Aleppo University Hospital")))
        // The rows on screen show the names in both languages and the type with its speciality.
        val rv = f.requireView().findViewById<ViewGroup>(R.id.networkRv)
        // Rows are laid out after the adapter receives its data, so the test waits for the first
        // child before reading it.
        idleUntil { rv.childCount > 0 }
        val first = rv.getChildAt(0)
        assertEquals("Al-Shifa Medical Clinic", first.findViewById<TextView>(R.id.nameEn).text.toString())
        // The row joins the provider type and the speciality with " - " in one text.
        assertEquals("Clinic - Internal Medicine", first.findViewById<TextView>(R.id.spacilityEn).text.toString())
    }

    @Test
    fun nameTypeAndSpecialityEachReloadTheList() {
        val f = tab(guestHome(), R.id.networkFragment) as NetworkFragment
        fullList(f)
        val v = f.requireView()
        // The query is lowercase, yet the test expects it to find the one pharmacy whose name
        // contains it in capitalised form.
        v.findViewById<EditText>(R.id.searchTxt).setText("hayat")
        v.findViewById<View>(R.id.searchBtn).performClick()
        reloaded(f, listOf("Al-Hayat Pharmacy"))
        // The name is cleared so that the type picks below are expected to filter by type alone.
        v.findViewById<EditText>(R.id.searchTxt).setText("")

        val types = v.findViewById<MaterialSpinner>(R.id.mpTpeSpinner)
        // The types come from the server and entry 0 is the prompt, so more than one entry means
        // they have arrived.
        idleUntil { items(types).size > 1 }
        assertEquals(listOf("Type", "Clinic", "Dental Clinic", "Hospital", "Laboratory", "Pharmacy", "X-Ray"), items(types))
        // A type without specialities hides their spinner.
        pick(types, "Pharmacy")
        // Read right after pick's 100 ms of looper time, before the list itself has reloaded.
        assertEquals(View.GONE, v.findViewById<View>(R.id.specialityView).visibility)
        // The list reloads with just the two pharmacies.
        reloaded(f, listOf("Al-Noor Pharmacy", "Al-Hayat Pharmacy"))

        pick(types, "Clinic")
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.specialityView).visibility)
        // Three providers match Clinic.
        reloaded(f, listOf("Al-Shifa Medical Clinic", "Al-Amal Pediatric Clinic", "Latakia Heart Clinic"))
        val specialities = v.findViewById<MaterialSpinner>(R.id.specialitySpinner)
        // The speciality entries are loaded for the chosen type only, so the test waits for
        // Clinic's three specialities after the prompt.
        idleUntil { items(specialities) == listOf("Choose your speciality", "Cardiology", "Internal Medicine", "Pediatrics") }
        pick(specialities, "Pediatrics")
        // Type and speciality combine, leaving one paediatric clinic.
        reloaded(f, listOf("Al-Amal Pediatric Clinic"))
    }

    @Test
    fun countryGovernorateAreaAndCityNarrowTheList() {
        val f = tab(guestHome(), R.id.networkFragment) as NetworkFragment
        fullList(f)
        val v = f.requireView()
        val countries = v.findViewById<MaterialSpinner>(R.id.countrySpinner)
        val governorates = v.findViewById<MaterialSpinner>(R.id.governorateSpinner)
        val areas = v.findViewById<MaterialSpinner>(R.id.areaSpinner)
        val cities = v.findViewById<MaterialSpinner>(R.id.locationSpinner)
        // Waits for both the countries and the governorates of the default country before any
        // pick.
        idleUntil { items(countries).isNotEmpty() && items(governorates).size > 1 }
        // Syria's build: names starting with S come first, and Syria's governorates are loaded.
        assertEquals(listOf("Syria", "Lebanon"), items(countries))
        assertEquals(listOf("Choose your governorate", "Aleppo", "Damascus", "Latakia"), items(governorates))

        // Picking Lebanon reloads the list with its single provider and replaces the governorate
        // entries with Lebanon's own.
        pick(countries, "Lebanon")
        reloaded(f, listOf("Hamra Medical Center"))
        idleUntil { items(governorates) == listOf("Choose your governorate", "Beirut") }

        // Switching back to Syria reloads its governorates, so the test waits for Damascus to be
        // listed before picking it.
        pick(countries, "Syria")
        idleUntil { items(governorates).contains("Damascus") }
        pick(governorates, "Damascus")
        reloaded(f, listOf("Al-Shifa Medical Clinic", "Al-Amal Pediatric Clinic", "Smile Dental Center", "Al-Noor Pharmacy",
            "Central Laboratory", "Damascus Imaging Center"))
        // Each level's choice loads the entries of the next level: a governorate brings its areas,
        // and an area brings its cities.
        idleUntil { items(areas) == listOf("Choose your area", "Mazzeh", "Old Damascus") }
        pick(areas, "Mazzeh")
        // Each narrower pick keeps the earlier ones, so this list is a subset of Damascus's six
        // providers.
        reloaded(f, listOf("Al-Shifa Medical Clinic", "Smile Dental Center", "Al-Noor Pharmacy", "Central Laboratory"))
        idleUntil { items(cities) == listOf("Choose your city", "Mazzeh Highway", "Mazzeh Villas") }
        pick(cities, "Mazzeh Villas")
        // The city narrows the area's four providers to two.
        reloaded(f, listOf("Al-Shifa Medical Clinic", "Al-Noor Pharmacy"))
    }

    @Test
    fun aFailedRequestFallsBackToTheBundledList() {
        val home = guestHome()
        // Stopping the server after the guest home is up makes the list request fail. freshStore
        // starts a new server for the next test.
        current.stop()
        val f = tab(home, R.id.networkFragment) as NetworkFragment
        // With no server, the fragment shows its three bundled providers and the same end mark.
        assertEquals(listOf("Central Clinic", "City Hospital", "Old Town Pharmacy", end), fullList(f))
        // A name alone and the bundled types each filter the bundled list.
        f.requireView().findViewById<EditText>(R.id.searchTxt).setText("city")
        f.requireView().findViewById<View>(R.id.searchBtn).performClick()
        // The name filter also works on the bundled list, leaving one match.
        reloaded(f, listOf("City Hospital"))
        f.requireView().findViewById<EditText>(R.id.searchTxt).setText("")
        val types = f.requireView().findViewById<MaterialSpinner>(R.id.mpTpeSpinner)
        // The types spinner is filled while the server is down, so Pharmacy has to come from
        // bundled types.
        idleUntil { items(types).contains("Pharmacy") }
        pick(types, "Pharmacy")
        reloaded(f, listOf("Old Town Pharmacy"))
    }

    /** The map's markers: the titles of single providers, null for a cluster. */
    private fun markers(f: HmsMapsFragment): List<String?> {
        // The map view inside HmsMapsFragment is a ViewGroup here; only its ImageView children are
        // counted as markers.
        val map = f.childFragmentManager.findFragmentById(R.id.mapHms)!!.requireView() as ViewGroup
        return (0 until map.childCount).map { map.getChildAt(it) }.filterIsInstance<ImageView>()
            .map { it.contentDescription?.toString() }
    }

    private fun pin(f: HmsMapsFragment, title: String): View {
        val map = f.childFragmentManager.findFragmentById(R.id.mapHms)!!.requireView() as ViewGroup
        // Unlike markers, this looks at every child, and first throws NoSuchElementException if
        // none has that title.
        return (0 until map.childCount).map { map.getChildAt(it) }.first { it.contentDescription == title }
    }

    @Test
    fun findTabShowsTheProvidersAroundAsClusteredMarkersAndATypeRequeries() {
        // Fine location is granted before the tab opens, so the Find tab goes straight to the map
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = subscriberHome()
        val f = tab(home, R.id.FindFragment) as HmsMapsFragment
        // Four markers in all: two clusters and two single providers.
        idleUntil { markers(f).size == 4 }
        // Damascus's six providers and Aleppo's two gather into clusters; Latakia's and Beirut's stand alone.
        assertEquals(listOf(null, null, "عيادة طبية - Clinic \n ", "مستشفى - Hospital \n "), markers(f))
        // Tapping a single marker opens a dialog; the last dialog shown is taken as that
        // provider's info window.
        pin(f, "عيادة طبية - Clinic \n ").performClick()
        val info = ShadowDialog.getLatestDialog()
        // The info text joins the provider's two names with " - ".
        assertEquals("عيادة القلب في اللاذقية  - Latakia Heart Clinic ", info.findViewById<TextView>(R.id.text_view_address).text.toString())

        val types = f.requireView().findViewById<MaterialSpinner>(R.id.mpTpeSpinner)
        idleUntil { items(types).size > 1 }
        // Picking a type queries the server again. The map then shows just the two pharmacies,
        // each as its own marker with a bilingual title.
        pick(types, "Pharmacy")
        idleUntil { markers(f) == listOf("صيدلية - Pharmacy \n ", "صيدلية - Pharmacy \n ") }

        // A search with no provider shows the code's warning.
        f.requireView().findViewById<EditText>(R.id.search_field).setText("nobody")
        // A name that matches no provider is searched.
        f.requireView().findViewById<View>(R.id.search_btn).performClick()
        // The warning arrives as a dialog fragment. The extra 100 ms lets its view be created
        // before its text is read.
        idleUntil { f.childFragmentManager.findFragmentByTag("simple dialog") != null }
        passTime(100)
        val warning = f.childFragmentManager.findFragmentByTag("simple dialog") as DialogFragment
        assertEquals("No providers found for this filter", warning.requireView().findViewById<TextView>(R.id.msg).text.toString())
    }

    @Test
    fun findTabWithLocationOffOrNotPermittedStaysHome() {
        // The guest home is used here, with location off or not permitted.
        val home = guestHome()
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off, the Find tab asks to turn it on instead of opening the map.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        tab(home, R.id.FindFragment)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("GPS is disabled in your device. Would you like to enable it?", shadowOf(dialog).message.toString())
        // Declining puts the bottom bar back on the guest home tab.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        passTime(100)
        assertEquals(R.id.homeGuestFragment, nav(home).selectedItemId)
        // Also checks that no map fragment was left behind in the nav host.
        assertFalse(currentFragment(home) is HmsMapsFragment)

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With GPS on but no permission granted, the tab asks for fine location.
        tab(home, R.id.FindFragment)
        val asked = shadowOf(home).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        // The test answers that request itself, delivering a denial through the activity's
        // callback as Android would.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        passTime(100)
        // A denial gives a toast and again leaves the home tab selected.
        assertEquals("Turn on location (GPS) to use this feature", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeGuestFragment, nav(home).selectedItemId)
        assertFalse(currentFragment(home) is HmsMapsFragment)
    }
}
