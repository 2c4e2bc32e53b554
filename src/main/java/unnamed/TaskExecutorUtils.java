/*
 * Sends work to a TaskExecutor's serial executor, either by submitting a Runnable directly or by
 * wrapping that executor as a coroutine dispatcher through j51.a.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskExecutorUtils {

    public static void executeSerial(final TaskExecutor taskExecutor, final Runnable runnable) {
        taskExecutor.getSerialTaskExecutor().execute(runnable);
    }

    public static CoroutineDispatcher asDispatcher(final TaskExecutor taskExecutor) {
        return j51.a(taskExecutor.getSerialTaskExecutor());
    }
}
