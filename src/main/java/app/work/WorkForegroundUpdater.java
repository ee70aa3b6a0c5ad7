package app.work;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.u_2;

import concurrent.ResultFuture;
import executor.TaskRunner;
import foreground.ForegroundStarter;
import model.WorkStateDao;

import java.util.UUID;

public class WorkForegroundUpdater implements ForegroundUpdater {
	final ForegroundStarter processor;
	final WorkStateDao workSpecDao;
	private static final String logTag = Logger.tagWithPrefix("WMFgUpdater");
	private final TaskRunner taskExecutor;
	
	public WorkForegroundUpdater(WorkDatabase database, ForegroundStarter processor,
			TaskRunner taskExecutor) {
		this.processor = processor;
		this.taskExecutor = taskExecutor;
		this.workSpecDao = database.B();
	}
	
	@Override
	public ResultFuture setForegroundAsync(final Context context, final UUID id,
			final ForegroundInfo foregroundInfo) {
		// The work runs on the executor, so the caller sees success or failure only through this
		// future.
		final SettableFuture future = SettableFuture.create();
		taskExecutor.execute(
				new Runnable() {
					@Override
					public void run() {
						try {
							// A cancelled future skips the foreground start, and the later set has
							// no effect on it.
							if(!future.isCancelled()) {
								String idString = id.toString();
								u_2 workSpecReadable = workSpecDao.getState(idString);
								// A missing work spec, or one for which a() holds, fails the
								// future with IllegalStateException and starts nothing.
								if(workSpecReadable == null || workSpecReadable.a()) {
									throw new IllegalStateException(
											"Calls to setForegroundAsync() must complete before a ListenableWorker"
													+ " signals completion of work by returning an instance of "
													+ "Result.");
								} else {
									// The processor is told first, then the dispatcher service is
									// started with the same id and info.
									processor.startForeground(idString, foregroundInfo);
									Intent intent = SystemForegroundDispatcher.createStartForegroundIntent(
											context, idString,
											foregroundInfo);
									context.startService(intent);
								}
							}
							future.set(null);
						} catch (Throwable throwable) {
							// Every failure, including the state check above, is delivered through
							// the future.
							future.setException(throwable);
						}
					}
				});
		return future;
	}
}
