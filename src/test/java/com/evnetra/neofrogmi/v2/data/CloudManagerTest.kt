/*
 * Points the bucket root at a temporary folder through the s3.root system property and runs one
 * CloudManager upload of a small text file. It then pumps the main looper until the success
 * callback fires or five seconds pass. The assertions check the copied file under cloudBase plus
 * cloudPath inside that root, and the resource id that TransferStatus recorded last.
 */
package com.evnetra.neofrogmi.v2.data

import android.os.Looper
import com.evnetra.neofrogmi.v2.data.models.CloudEvent
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An upload through CloudManager lands in the S3 stand-in's bucket folder and its completion reaches the app. */
@RunWith(RobolectricTestRunner::class)
class CloudManagerTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun clearBucketRoot() {
        // The property is process-wide, and the folder it names is removed with the rule after
        // each test, so it is cleared here to keep later tests from using a path that no longer
        // exists.
        System.clearProperty("s3.root")
    }

    @Test
    fun uploadLandsInTheBucketFolderAndCompletes() {
        val bucketRoot = folder.newFolder("s3")
        System.setProperty("s3.root", bucketRoot.path)
        val photo = folder.newFile("store.jpg").apply { writeText("store photo") }
        val event = CloudEvent(
            localFullPath = photo.path, cloudBase = "images", cloudPath = "company_42/files/store.jpg", resourceId = "store-1"
        )
        var completed = false

        CloudManager(RuntimeEnvironment.getApplication()).execute(event, onSuccess = { completed = true })
        // Polls every 10 ms for at most 5000 ms. Each round idles the main looper so that
        // callbacks posted there can run while the upload works on another thread.
        val deadline = System.currentTimeMillis() + 5000
        while (!completed && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // One more idle after the loop runs anything still posted to the main looper before the
        // status is read; on timeout, completed stays false and the first assertion fails.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(completed)
        // The stored path is the bucket root, then cloudBase, then cloudPath: images plus
        // company_42/files/store.jpg gives images/company_42/files/store.jpg.
        assertEquals("store photo", File(bucketRoot, "images/company_42/files/store.jpg").readText())
        assertEquals("store-1", TransferStatus.lastStatus)
    }
}
