/*
 * WorkManager ForegroundUpdater that promotes a running work item to a foreground service.
 * setForegroundAsync returns at once with a future and does the work on the task executor's
 * background thread: it looks up the work's state through the DAO, and only for unfinished work
 * tells the processor to start foreground and starts the foreground dispatcher service. The future
 * completes with null on success or with whatever was thrown.
 */
package app.work;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.WorkInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public class WorkForegroundUpdater implements ForegroundUpdater {
	final ForegroundProcessor processor;
	final WorkSpecDao workSpecDao;
	private static final String logTag = Logger.tagWithPrefix("WMFgUpdater");
	private final TaskExecutor taskExecutor;
	
	public WorkForegroundUpdater(WorkDatabase database, ForegroundProcessor processor,
			TaskExecutor taskExecutor) {
		this.processor = processor;
		this.taskExecutor = taskExecutor;
		this.workSpecDao = database.workSpecDao();
	}
	
	@Override
	public ListenableFuture<Void> setForegroundAsync(final Context context, final UUID id,
			final ForegroundInfo foregroundInfo) {
		final SettableFuture<Void> future = SettableFuture.create();
		taskExecutor.executeOnBackgroundThread(
				new Runnable() {
					@Override
					public void run() {
						try {
							// If the caller cancelled first, nothing is looked up or started; the
							// later set(null) does not undo the cancellation.
							if(!future.isCancelled()) {
								String idString = id.toString();
								WorkInfo.State state = workSpecDao.getState(idString);
								// A missing work spec, or one that is already finished, fails the
								// future with IllegalStateException and starts nothing.
								if(state == null || state.isFinished()) {
									throw new IllegalStateException(
											"Calls to setForegroundAsync() must complete before a ListenableWorker"
													+ " signals completion of work by returning an instance of "
													+ "Result.");
								} else {
									// The processor is told first, then the dispatcher service is
									// started with an intent built from the same id and info.
									processor.startForeground(idString, foregroundInfo);
									Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(
											context, idString,
											foregroundInfo);
									context.startService(intent);
								}
							}
							future.set(null);
						} catch (Throwable throwable) {
							// Catches Throwable, so the IllegalStateException above and any
							// failure from the DAO or startService all reach the caller through
							// the future.
							future.setException(throwable);
						}
					}
				});
		return future;
	}
}
