/*
 * Checks that the updater moves work to the foreground only when its WorkSpec exists and has not
 * finished. Fresh work goes through the processor's startForeground, and a service is started
 * whose intent carries the work id. For succeeded work or an unknown id, the returned future fails
 * with IllegalStateException, and the processor is never called. The started list records each id
 * that reaches the processor.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;

import androidx.work.ForegroundInfo;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WorkForegroundUpdaterTest {
	private final List<String> started = new ArrayList<>();
	
	/**
	 * Waits up to ten seconds. A normal result gives null, and a failure gives the cause unwrapped
	 * from ExecutionException. A timeout is left to fail the test.
	 */
	private Throwable failureOf(WorkForegroundUpdater updater, UUID id) throws Exception {
		try {
			updater.setForegroundAsync(RuntimeEnvironment.getApplication(), id,
					new ForegroundInfo(1, new Notification())).get(10, TimeUnit.SECONDS);
			return null;
		} catch(ExecutionException e) {
			return e.getCause();
		}
	}
	
	@Test
	public void startsRunningWorkInTheForegroundAndRefusesFinishedOrUnknownWork() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The final true selects WorkManager's test database, which can be queried from the test
		// thread.
		WorkDatabase database = WorkDatabase.create(app, Executors.newSingleThreadExecutor(), true);
		UUID id = UUID.randomUUID();
		// A new WorkSpec holds its default, unfinished state.
		database.workSpecDao().insertWorkSpec(new WorkSpec(id.toString(), "Worker"));
		WorkForegroundUpdater updater = new WorkForegroundUpdater(database,
				new ForegroundProcessor() {
					@Override
					public void startForeground(String workSpecId, ForegroundInfo info) {
						started.add(workSpecId);
					}
					
					@Override
					public void stopForeground(String workSpecId) {
					}
				}, new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()));
		
		assertEquals(null, failureOf(updater, id));
		// The processor got exactly this id, once.
		assertEquals(List.of(id.toString()), started);
		assertEquals(id.toString(),
				shadowOf(app).getNextStartedService().getStringExtra("KEY_WORKSPEC_ID"));
		
		database.workSpecDao().setState(WorkInfo.State.SUCCEEDED, id.toString());
		// The same id, now SUCCEEDED, is refused, and so is an id that was never inserted.
		assertTrue(failureOf(updater, id) instanceof IllegalStateException);
		assertTrue(failureOf(updater, UUID.randomUUID()) instanceof IllegalStateException);
		// Still 1, because neither refused call reached the processor.
		assertEquals(1, started.size());
		database.close();
	}
}
