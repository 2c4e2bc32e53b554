package ai.metaverse.epsonprinter

import org.robolectric.RuntimeEnvironment
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun appStartsFromTheManifestAndEveryKoinDefinitionResolves() {
        val app = RuntimeEnvironment.getApplication() as App
        FirebaseApp.initializeApp(app) // what the manifest's FirebaseInitProvider does on a device
        assertEquals(app, App.instanceForApp)
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        definitions.forEach { assertTrue(it.toString(), koin.get<Any?>(it.primaryType, it.qualifier) != null) }
        assertTrue(definitions.size > 30)
    }
}
