package ai.metaverse.epsonprinter.base_lib.data.remote.response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The state of one call and, once it has succeeded, its data.
 */
data class BaseResponse<out T>(
    val status: BaseStatus = BaseStatus.IDLE,
    val data: T? = null,
    val message: String? = null,
) {
    companion object {
        fun <T> loading(data: T?) = BaseResponse(BaseStatus.LOADING, data)

        fun <T> success(data: T?) = BaseResponse(BaseStatus.SUCCESS, data)

        fun <T> error(data: T?, message: String?) = BaseResponse(BaseStatus.ERROR, data, message)

        fun getErrorMessage(throwable: Throwable): String =
            throwable.message ?: throwable.javaClass.simpleName

        /**
         * Emits LOADING, then SUCCESS with the block's result, or ERROR when the block throws. The
         * block (a blocking network call) runs off the main thread.
         */
        fun <T> execute(block: suspend () -> T?): Flow<BaseResponse<T>> = flow {
            emit(loading<T>(null))
            emit(success(block()))
        }.catch { emit(error(null, getErrorMessage(it))) }.flowOn(Dispatchers.IO)
    }
}
