// Stand-in for FirebaseUI Storage's Glide loader (firebase-ui-storage needs the real Firebase
// Storage, which is not served): lets Glide load a StorageReference, reading it through the
// Firebase Storage stand-in. Glide learns of it once registered, e.g. in an AppGlideModule:
// registry.append(StorageReference::class.java, InputStream::class.java, FirebaseImageLoader.Factory()).
package com.firebase.ui.storage.images

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.StorageReference
import java.io.ByteArrayInputStream
import java.io.InputStream

class FirebaseImageLoader : ModelLoader<StorageReference, InputStream> {

    override fun buildLoadData(model: StorageReference, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(model))

    override fun handles(model: StorageReference) = true

    class Factory : ModelLoaderFactory<StorageReference, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = FirebaseImageLoader()

        override fun teardown() {}
    }

    private class Fetcher(private val reference: StorageReference) : DataFetcher<InputStream> {

        /** Glide calls this off the main thread, where waiting for the task is allowed. */
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                callback.onDataReady(ByteArrayInputStream(Tasks.await(reference.getBytes(Long.MAX_VALUE))))
            } catch (e: Exception) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {}

        override fun cancel() {}

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.LOCAL
    }
}
