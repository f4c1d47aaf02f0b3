/*
 * Checks that Robolectric's application is App and matches App.instance. It then checks that the
 * Koin graph App started can build the ICD view model, and that its repository's first ICD page,
 * fetched from the replacement server, has entries.
 */
package com.app.medexaapp

import com.app.medexaapp.data.repository.Repository
import com.app.medexaapp.ui.App
import com.app.medexaapp.uiProvider.icd.IcdVewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    @Test
    fun appStartsKoinWhoseRepositoryPagesFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        assertSame(app, App.instance)
        val koin = GlobalContext.get()
        // get throws if Koin cannot build the view model or any of its dependencies, so this line
        // alone checks the graph.
        koin.get<IcdVewModel>()
        // runBlocking holds the test thread until the suspend call has its answer from the server.
        val page = runBlocking { koin.get<Repository>().getIcdList(1, "", "0") }
        // The `!!` fails the test with a NullPointerException if the page came back without a
        // response list.
        assertTrue(page.response!!.isNotEmpty())
    }
}
