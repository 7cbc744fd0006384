/*
 * Coordinates one download by splitting it across several DownloadWorker instances, one segment
 * each. start() checks the URL and target file, loads the segment plan and launches workers up to
 * maxWorkerCount. Workers report back through DownloadWorker.Callback. Responses set the content
 * length and segment type, received data is capped to its segment and handed to the worker's
 * writer, and end or error callbacks remove workers, schedule per-worker retries or decide whether
 * the task succeeds or fails. Every state change passes through transferToState. A failed task can
 * be restarted after a delay using RetryHandler and config changes from WorkerCreator. Listener
 * calls are posted to handler, while worker starts and retries run through TaskScheduler.
 */
package com.elravo.external.download.download.downloader.impl;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elravo.adn.base.utils.NetworkUtils;
import com.elravo.external.download.download.downloader.DownloadLog;
import com.elravo.external.download.download.downloader.DownloadSdk;
import com.elravo.external.download.download.downloader.DownloadTaskConfig;
import com.elravo.external.download.download.downloader.DownloadTaskConfig.ExistingFilePolicy;
import com.elravo.external.download.download.downloader.impl.data.BufferPool;
import com.elravo.external.download.download.downloader.impl.data.DataBuffer;
import com.elravo.external.download.download.downloader.impl.segment.DefaultSegmentRecordReader;
import com.elravo.external.download.download.downloader.impl.segment.Segment;
import com.elravo.external.download.download.downloader.impl.segment.Segment.SegmentState;
import com.elravo.external.download.download.downloader.impl.segment.SegmentMode;
import com.elravo.external.download.download.downloader.impl.segment.SegmentPlanner;
import com.elravo.external.download.download.downloader.impl.util.DownloadUtils;
import com.elravo.external.download.download.downloader.impl.util.TaskScheduler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DownloadTask implements DownloadWorker.Callback, ISpeedMonitor.Listener {
	
	/**
	 * Builds each worker and holds the URL, referer and user-agent flags that task retries adjust;
	 * its latest snapshot is restored when the task finally fails.
	 */
	private WorkerCreator segmentInfo = new WorkerCreator();
	/**
	 * Headers of the first response, or of the first worker error when none were saved yet;
	 * saveResponseHeaders replaces them wholesale.
	 */
	private HashMap<String, String> responseHeaders = new HashMap<String, String>();
	/**
	 * Workers not yet removed; removeWorker and stopWorkers take entries out, while
	 * activeWorkerCount only falls in onTaskSuccess.
	 */
	private List<DownloadWorker> workers = new ArrayList<DownloadWorker>(5);
	private ISpeedMonitor speedMonitor;
	private int taskId;
	private DownloadTaskConfig taskConfig;
	private int errorCode = 0;
	private String errorMessage;
	
	private TaskListener listener;
	private Handler handler;
	private File targetFile;
	private SegmentPlanner segmentPlanner;
	
	/**
	 * Task-level retry policy, taken from taskConfig.taskListener or built in checkUrlAndPrepare;
	 * it stays null when retry is disabled and none is supplied, so handleTaskFailed never retries
	 * and getCurrentRetryCount returns 0.
	 */
	private RetryHandler retryStrategy;
	private TaskState state = TaskState.PENDING;
	
	private boolean retryEnabled = true;
	/**
	 * Cap given to the default RetryHandler, and to a live one through setRetryCount.
	 */
	private int retryCount = 3;
	/**
	 * -1 until a range response shows how the server counts the range end; after that it is 0 or
	 * 1, added to the Range end of later workers and taken off matching segment ends.
	 */
	private int rangeOffsetAdjust = -1;
	
	/**
	 * Delayed restart scheduled by doTaskRetry; cancelRetry removes it from TaskScheduler, and the
	 * runnable clears it when it runs.
	 */
	private Runnable retryRunnable;
	
	private static final int RETRY_DELAY_MILLIS = 1000;
	public static final int DEFAULT_WORKER_PRIORITY = 10;
	
	/**
	 * Raised for each started worker and lowered only in onTaskSuccess; when it reaches zero, a
	 * TO_PAUSE task becomes PAUSE and any other task is finished with a size check.
	 */
	private int activeWorkerCount = 0;
	/**
	 * Cap on concurrent workers, taken from the config's getRetryLimit() and changed by
	 * setMaxWorkerCount.
	 */
	private int maxWorkerCount = 3;
	/**
	 * HTTP status code of the last worker that reported onTaskError.
	 */
	private int lastWorkerError;
	
	/**
	 * Segment types held by segmentPlanner: 1 is chosen when a 206 response covered the whole
	 * file, and 3 when the length is unknown or a worker failed before reading anything; 0 means
	 * the length is known without that proof, and doWorkerRetry treats it like 1.
	 */
	public static final int SEGMENT_TYPE_PARTIAL = 1;
	public static final int SEGMENT_TYPE_FULL = 3;
	public static final int RETRY_MODE_ORIGINAL_URL = 2;
	
	/**
	 * When set, startInner converts a loaded plan of another type to partial instead of resetting
	 * its segments.
	 */
	private boolean forcePartial = false;
	
	/**
	 * One reusable runnable, posted by onStateChanged so that speed reports run on the handler's
	 * thread.
	 */
	private SpeedReporter speedReporter = new SpeedReporter(); 
	
	
	public static interface TaskListener {
		public void onDownloadTaskUpdateSegmentType(DownloadTask task,
				int segmentType);

		public void onDownloadTaskSpeedChanged(DownloadTask task, int speed);

		public void onDownloadTaskRedirect(DownloadTask task, String url);

		public void onDownloadTaskFailed(DownloadTask task);

		public boolean onInterceptDownloadWorkerRetry(DownloadTask task,
				DownloadWorker worker, int errCode);

		public void onDownloadTaskSuccess(DownloadTask task);

		public void onDownloadTaskStarted(DownloadTask task);

		public void onDownloadTaskPause(DownloadTask task);

		public void onDownloadTaskResume(DownloadTask task);

		public void onDownloadTaskRetry(DownloadTask task, int retryCount);

		public void onDownloadTaskResponse(DownloadTask task,
				boolean isFirstResp, int code, HashMap<String, String> headers);

		public void onTargetFileExist(DownloadTaskConfig downloadTask);
	}

	/**
	 * Both arguments are required; the planner gets the config's speed cap, and the worker cap
	 * comes from getRetryLimit().
	 */
	public DownloadTask(DownloadTaskConfig target, TaskListener callback) {
		if (target == null || callback == null) {
			throw new NullPointerException("arguments error");
		}
		listener = callback;
		taskConfig = target;
		segmentPlanner = new SegmentPlanner();
		segmentPlanner.setMaxSpeed(target.maxSpeed);
		maxWorkerCount = target.getRetryLimit();
	}
	
	public WorkerCreator getSegmentInfo() {
		return segmentInfo;
	}

	public HashMap<String, String> getResponseHeaders() {
		return responseHeaders;
	}

	public DownloadTaskConfig getTaskConfig() {
		return taskConfig;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public TaskState getState() {
		return state;
	}

	public long getDownloadedLength() {
		return segmentPlanner.getDownloadedLength();
	}

	public long getContentLength() {
		return segmentPlanner.getContentLength();
	}

	public int getCurrentRetryCount() {
		if (retryStrategy == null) {
			return 0;
		}
		return retryStrategy.getRetryCount();
	}

	public ISpeedMonitor getSpeedMonitor() {
		return speedMonitor;
	}

	public int getSegmentType() {
		return segmentPlanner.getSegmentType();
	}

	public int getSegmentCount() {
		return segmentPlanner.getSegmentCount();
	}

	/**
	 * Every notify method posts to handler, so listener calls run on the handler's thread, which
	 * is the main looper unless setHandler chose another; handler is created in
	 * checkUrlAndPrepare, so no notification may be sent before start() gets that far.
	 */
	private void notifySuccess() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onDownloadTaskSuccess(DownloadTask.this);
			}

		});
	}

	private void notifyTargetFileExist() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onTargetFileExist(taskConfig);
			}

		});
	}

	private void notifyPaused() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onDownloadTaskPause(DownloadTask.this);
			}

		});
	}

	private void notifyStarted() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onDownloadTaskStarted(DownloadTask.this);
			}

		});
	}

	/**
	 * The count is read when the runnable runs, after shouldRetry has already raised it.
	 */
	private void notifyRetry() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onDownloadTaskRetry(DownloadTask.this, retryStrategy
						.getRetryCount());
			}

		});
	}

	private void notifyResume() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onDownloadTaskResume(DownloadTask.this);
			}

		});
	}

	private void notifyFailed() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onDownloadTaskFailed(DownloadTask.this);
			}
		});
	}

	/**
	 * Returns false when TaskState refuses the move to STARTED, or when the URL or file checks
	 * fail; in the second case the state becomes FAILED without a failure callback, and
	 * getErrorCode tells why.
	 */
	public boolean start() {
		log("start", "");

		// 更新成功，表示可以开始
		if (!transferToState(TaskState.STARTED)) {
			return false;
		}

		// checkUrlAndPrepare must run first, because it creates the handler and the default
		// segment record reader that checkTargetFile uses for STOP_CREATE and RECREATE.
		if (!checkUrlAndPrepare() || !checkTargetFile()) {
			transferToState(TaskState.FAILED);
			return false;
		}

		startInner();

		return true;
	}

	/**
	 * Cancels any pending restart and stops speed tracking. With no active workers it pauses at
	 * once; otherwise it enters TO_PAUSE and cancels the workers, and onTaskSuccess completes the
	 * pause when the active count reaches zero.
	 */
	public boolean pause() {
		log("pause", null);

		if (!TaskState.canTransfer(state, TaskState.TO_PAUSE)) {
			log("pause", "state invalid:" + state);
			return false;
		}

		cancelRetry();

		speedMonitor.notifyDone();

		if (activeWorkerCount == 0) {
			log("pause", "no act seg, pause now");
			switchToPause();
		}

		else {
			transferToState(TaskState.TO_PAUSE);
			log("pause", "TO_PAUSE worker count:" + workers.size());
			stopWorkers();
		}

		return true;
	}

	/**
	 * Turns segment persistence back on; onSegmentFinished turns it off while data is being
	 * written.
	 */
	private void switchToPause() {
		log("switchToPause", null);

		transferToState(TaskState.PAUSE);
		setSegmentReuse(true);
		notifyPaused();
	}

	private void stopWorkers() {

		// Debug logging is enabled only when this runs on the main looper's thread.
		DownloadLog.setDebugEnabled(Thread.currentThread().getId()
				 == Looper.getMainLooper().getThread().getId());

		log("stopWorkers", " count:" + workers.size());

		for (DownloadWorker w : workers) {
			w.cancel();
		}

		// Clearing the list leaves activeWorkerCount as it is; only onTaskSuccess lowers it.
		workers.clear();
	}

	private void cancelRetry() {
		if (retryRunnable != null) {
			TaskScheduler.getInstance().cancel(retryRunnable);
		}
	}

	/**
	 * Shared by start and by delayed retries: it clears the error, makes a fresh speed monitor
	 * with this task as listener, reloads the segment plan from its record and starts workers.
	 */
	private void startInner() {
		log("startInner", "url:" + taskConfig.url + " file:"
				+ taskConfig.fileName);

		resetErrorInfo();

		speedMonitor = new SpeedMonitor();
		speedMonitor.addListener(this);

		segmentPlanner.load(taskConfig.segmentLayout, taskConfig.savePath,
				taskConfig.fileName);

		// Only a partial-type plan keeps its saved segments; any other type is reset, unless
		// forcePartial first converts it to partial.
		if (forcePartial
		      && segmentPlanner.getSegmentType() != SEGMENT_TYPE_PARTIAL) {
			log("startInner", "set force partial");
			segmentPlanner.setSegmentType(SEGMENT_TYPE_PARTIAL);
		} else if (segmentPlanner.getSegmentType() != SEGMENT_TYPE_PARTIAL) {
			log("startInner", "reset segment info");
			segmentPlanner.resetSegments();
		}

		startNewWorkers();
	}

	/**
	 * Retries only when retry is enabled, a strategy exists, the plan is resumable and shouldRetry
	 * returns a delay; otherwise it reverts the worker config to its last snapshot, persists the
	 * segments and fails.
	 */
	private void handleTaskFailed(int errCode) {
		log("handleTaskFailed", "errCode: " + errCode);

		// 停止速度统计
		speedMonitor.notifyDone();

		int delayMills = -1;
		if (retryEnabled && retryStrategy != null) {
			// 检查segment是否可以续传
			if (segmentPlanner.isResumable()) {
				// 判断是否要重试
				delayMills = retryStrategy.shouldRetry(errCode);
			}
		}

		log("handleTaskFailed", "should retry:" + delayMills);

		if (delayMills == -1) {
			// 不再重试，则直接失败
			segmentInfo.restoreLatestConfig();
			setSegmentReuse(true);

			// The guarded transition lets notifyFailed fire only for the call that actually moves
			// the state to FAILED.
			if (transferToState(TaskState.FAILED)) {
				notifyFailed();
			}
		} else {
			// 需要重试
			doTaskRetry(errCode, delayMills);
		}
	}

	/**
	 * Reports the retry at once and schedules startInner after delayMills on TaskScheduler; the
	 * restart is skipped if by then the state can no longer enter RETRYING.
	 */
	private void doTaskRetry(final int errorCode, long delayMills) {

		log("doTaskRetry", "currentCount:" + retryStrategy.getRetryCount()
				+ " will retry in " + delayMills + " mills");

		retryRunnable = new Runnable() {

			@Override
			public void run() {

				retryRunnable = null;

				if (!transferToState(TaskState.RETRYING)) {
					log("doTaskRetry", "already stopped");
					return;
				}

				// The next workers are configured from the saved baseline, using the error and the
				// current and maximum retry counts, so they may switch URL, Referer or user agent.
				segmentInfo.adjustConfig(errorCode,
						retryStrategy.getRetryCount(),
						retryStrategy.getMaxRetryCount());
				log("doTaskRetry", "startInner");
				startInner();
			}
		};

		TaskScheduler.getInstance().postDelayed(retryRunnable, delayMills);

		notifyRetry();
	}

	/**
	 * Fills free worker slots while the planner hands out segments; createAndStartWorker grows
	 * workers, so the loop stops at the cap or when createNextSegment returns null. It does
	 * nothing unless TaskState counts the state as active.
	 */
	private void startNewWorkers() {
		
		if (!TaskState.isActive(state)) {
			log("startNewWorkers", "state illegal:" + state);
			return;
		}
		
		int progress = speedMonitor.getProgress();
		int targetMaxWorkers = maxWorkerCount;
		log("startNewWorkers", "maxCount:" + targetMaxWorkers
		 + " currentCount:" + workers.size() + " speed:" + progress
		 + " current segmentType:" + segmentPlanner.getSegmentType());
		
		while(workers.size() < targetMaxWorkers) {
			Segment s = segmentPlanner.createNextSegment(workers.size(),
			 targetMaxWorkers, progress);
			if (s != null) {
				createAndStartWorker(s);
			} else {
				break;
			}
		}
	}

	private void createAndStartWorker(Segment segment) {

		// The dispatcher wraps this task as the worker's callback; setTask binds it to the worker
		// once the worker is built.
		final MainThreadDispatcher listener = new MainThreadDispatcher(this);

		// The config length wins over the planner's; the worker compares it with the size the
		// server reports to detect a replaced file.
		long totalLength = taskConfig.totalLength;
		if (totalLength <= 0) {
			totalLength = segmentPlanner.getContentLength();
		}

		// Per-worker retries come from the config, or 3 when that value is negative;
		// onDataReceived raises the default to 10 once data flows.
		int workerRetryCount = resolveRetryCount(3);

		// The -1 'unknown' adjustment is sent to the worker as 0.
		int offsetAdjust = rangeOffsetAdjust;
		if (offsetAdjust <= 0) {
			offsetAdjust = 0;
		}

		final DownloadWorker worker = segmentInfo.createWorker(segment,
				taskConfig, workerRetryCount, targetFile, totalLength,
				listener, offsetAdjust);

		listener.setTask(worker);

		workers.add(worker);
		log("createAndStartWorker", segment + " url:" + worker.getUrl()
				+ " workerRetryCount:" + workerRetryCount + " redirectUrl:"
				+ taskConfig.mimeType + " cur worker Size:" + workers.size());

		// Counted before the worker starts, so that its later onTaskSuccess balances it.
		activeWorkerCount++;

		// The worker starts on TaskScheduler, not inline.
		TaskScheduler.getInstance().post(new Runnable() {

			@Override
			public void run() {
				worker.start();
			}
		});
	}
	
	public void setForcePartial(boolean forcePartial) {
		this.forcePartial = forcePartial;
	}

	/**
	 * Applies to a strategy that already exists; otherwise checkUrlAndPrepare uses the value when
	 * it builds the default one.
	 */
	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
		if (retryStrategy != null) {
			retryStrategy.setMaxRetryCount(retryCount);
		}
	}

	public int getTaskId() {
		return taskId;
	}

	public int getLastWorkerError() {
		return lastWorkerError;
	}

	/**
	 * Removes the target file and its segment record; the delete results are ignored.
	 */
	public static void deleteTaskFiles(String path, String fName) {
			File f = new File(path, fName);
			File segFile = new File(path,
					SegmentPlanner.getRecordFileName(fName));
			f.delete();
			segFile.delete();
	}

	/**
	 * Fills the content length from Content-Range only while it is still unknown.
	 */
	private void checkContentLenUpdated(int statusCode, long contentRangeLen) {

		// 可能无content-len，只有content-range长度
		if (segmentPlanner.getContentLength() <= 0 && contentRangeLen > 0) {
			segmentPlanner.setContentLength(contentRangeLen);
			log("checkContentLenUpdated", "update to :" + contentRangeLen
			 + " statusCode:" + statusCode);
		}
	}

	/**
	 * Returns true when a delayed retry of this one worker was scheduled; on false,
	 * handleWorkerFailed drops the worker. Errors in 700–799 never retry here, and neither does a
	 * type-3 plan once any bytes have been written.
	 */
	private boolean doWorkerRetry(final DownloadWorker worker, int errCode) {

		if (listener.onInterceptDownloadWorkerRetry(this, worker, errCode)) {
			log("doWorkerRetry", "intercepted by task callback");
			return false;
		}

		if (worker.isRetryExhausted()) {
			log("doWorkerRetry", "reached max times");
			return false;
		}

		final boolean anyDataReceived = segmentPlanner.getWrittenLength() > 0;

		int currentSegmentType = segmentPlanner.getSegmentType();
		boolean isSupportRangeHeader = currentSegmentType == SEGMENT_TYPE_PARTIAL
		 || currentSegmentType == 0;

		final boolean isIOException = errCode >= 700
		 && errCode <= 799;

		log("doWorkerRetry", "anyDataReceived:" + anyDataReceived
		 + " supportPartial:" + isSupportRangeHeader + " isIoError:"
		 + isIOException);

		if (isIOException || !isSupportRangeHeader && anyDataReceived) {
			return false;
		}

		// Steps by the worker's retry count. At 1, the Range header is dropped if nothing has been
		// written and this is the only worker. At 2, the original URL is used instead of the
		// redirect. At 0 or 3 and above, the Range header is enabled again. A worker that has
		// never retried, or has just received data, reports 0.
		if (worker.getRetryCount() == 1) {
			if (!anyDataReceived && worker.getSegment().getWritePosition() == 0
			 && workers.size() == 1) {
				// 第一次重试无数据，且只有一个worker，去掉range重试
				log("doWorkerRetry", "change to no range header mode:" + worker);
				worker.getSegment().setEnabled(false);
			}
		} else if (worker.getRetryCount() == 2) {
			// 第二次尝试用原始链接重试
			log("doWorkerRetry", "use original url:" + worker);
			worker.setRedirectUsed(true);
		} else {
			// 后续都启用segment
			worker.getSegment().setEnabled(true);
		}

		// After 1000 ms the retry runs only if the task is still running and the worker has not
		// been canceled; retry() is then posted again onto TaskScheduler.
		TaskScheduler.getInstance().postDelayed(new Runnable() {

					@Override
					public void run() {

						if (!TaskState.isRunning(stateOf(DownloadTask.this))
						 || worker.isCanceled()) {
							log("doWorkerRetry", "not allow, state:"
							 + stateOf(DownloadTask.this) + " isCanceld:"
							 + worker.isCanceled());
							return;
						}

						TaskScheduler.getInstance().post(new Runnable() {
							
							@Override
							public void run() {
								worker.retry();
							}
						});
					}

				}, RETRY_DELAY_MILLIS);

		return true;
	}

	/**
	 * Does nothing when SegmentMode forbids the switch from the current type; otherwise it sets
	 * type 1 or 3 and posts the new type to the listener.
	 */
	private void changeSegmentType(boolean partial) {
		if (!SegmentMode.isSegmentAllowed(segmentPlanner.getSegmentType(),
		 partial)) {
			return;
		}

		if (partial) {
			segmentPlanner.setSegmentType(SEGMENT_TYPE_PARTIAL);
		} else {
			segmentPlanner.setSegmentType(SEGMENT_TYPE_FULL);
		}
		DownloadLog.verboseMessage("SegmentTypeChanged, partital: " + partial);
		notifySegmentTypeChanged(segmentPlanner.getSegmentType());
	}

	/**
	 * Cancels the worker and drops it from the list without touching activeWorkerCount.
	 */
	private void removeWorker(DownloadWorker worker,
	                                         boolean createNewIfNeeded) {


		DownloadLog.setDebugEnabled(Thread.currentThread().getId()
				 == Looper.getMainLooper().getThread().getId());

		log("rmeoveWorker", "worker:" + worker + " startNew:"
		 + createNewIfNeeded);

		worker.cancel();
		workers.remove(worker);
		// 每次worker不能完成，都需要检查，因为有可能有新的segment可以开启.
		if (createNewIfNeeded) {
			startNewWorkers();
		}
	}

	/**
	 * The error is recorded only when removeSegment confirms the segment was dropped, and without
	 * force, so an earlier error stays. The worker is then removed without starting replacements.
	 */
	private void handleWorkerFailed(DownloadWorker worker, int errCode,
	  String errMessage) {

		boolean netConnected = NetworkUtils.isNetworkAvailable(DownloadSdk
		 .getContext());

		DownloadLog.debugMessage("handleWorkerFailed: net connected:"
		 + netConnected);

		// 网络已经断开的，不再重试
		boolean retrying = false;
		if (netConnected) {
			retrying = doWorkerRetry(worker, errCode);
		}

		if (retrying) {
			return;
		}

		// 尚无数据且网络已连接时，切换为不分段模式
		if (worker.getSegment().getReadOffset() == 0 && netConnected) {
			changeSegmentType(false);
		}

		Segment s = worker.getSegment();

		if (!segmentPlanner.removeSegment(s)) {
			DownloadLog.verboseMessage("Ignore worker failed : " + errCode
			 + " segment:" + s);
		} else {
			setErrorInfo(errCode, errMessage, false);
		}

		removeWorker(worker, false);
		DownloadLog.traceMessage("HandleWorkerFailed: worker:" + worker
		 + " left worker count:" + workers.size());
	}

	/**
	 * Every state change goes through here; when TaskState.canTransfer rejects the move, it
	 * returns false and leaves the state untouched, and callers rely on this to avoid duplicate
	 * notifications.
	 */
	public boolean transferToState(TaskState newState) {
		if (TaskState.canTransfer(state, newState)) {
			log("transferToState", "from :" + state + " to:" + newState);
			state = newState;
			return true;
		}

		log("transferToState", "failed from:" + state + " to:" + newState);
		return false;
	}

	/**
	 * Reached when a worker's writer cannot open or a file IO error occurs: the error is forced
	 * over any earlier one, and all workers are canceled.
	 */
	@Override
	public void onTaskRetry(DownloadWorker worker, int errorCode,
							String errorMessage) {
		log("onWorkerIoErr", "" + worker);
		setErrorInfo(errorCode, errorMessage, true);
		stopWorkers();
	}

	/**
	 * DownloadWorker sends this from a canceled start() and from onCanceled; this is the only
	 * place the active count falls.
	 */
	@Override
	public void onTaskSuccess(DownloadWorker worker) {

		activeWorkerCount--;

		Segment s = worker.getSegment();

		log("onWorkerIoComplete", worker + " activeSegmentCount:"
		 + activeWorkerCount + " segmentState:" + s.getState());

		// A segment still marked RECEIVING is settled here: with an unknown length by the worker's
		// error code, otherwise by whether the segment is complete.
		if (s.getState() == SegmentState.RECEIVING) {
			if (segmentPlanner.getContentLength() < 0) {
				s.setState(worker.getErrorCode() == 0
				 ? SegmentState.SUCCESS : SegmentState.FAILED);
			} else {
				s.setState(s.isComplete() ? SegmentState.SUCCESS
				 : SegmentState.FAILED);
			}
		}

		// When every segment is written, the task succeeds without a size check; otherwise the
		// last worker to end decides between completing a pause and a size-checked finish.
		if (segmentPlanner.isAllSegmentsWritten()) {
			log("onWorkerIoComplete", "all segment wrote complete, cur worker:"
			 + worker);
			handleTaskFinished(false);

			stopWorkers();
		} else if (activeWorkerCount == 0) {
			log("onWorkerIoComplete", "no workers, handleTaskFinished task state:"
			 + state);
			if (state == TaskState.TO_PAUSE) {
				switchToPause();
			} else {
				handleTaskFinished(true);
			}
		}
	}

	/**
	 * Called for a connection failure or a failed response check; headers are saved only if none
	 * were saved yet, so the first response's headers survive.
	 */
	@Override
	public void onTaskError(DownloadWorker worker, int errorCode,
							String errorMessage) {
		DownloadLog.traceMessage("onWorkerConErr: worker:" + worker + " "
		 + errorCode + " " + errorMessage);

		lastWorkerError = worker.getStatusCode();
		if (responseHeaders.size() == 0) {
			saveResponseHeaders(worker.getResponseHeaders());
		}

		handleWorkerFailed(worker, errorCode, errorMessage);
	}

	/**
	 * The worker finished receiving, so it is removed and free slots are refilled; in type 3, a
	 * positive value from trimExcess is subtracted from the content length.
	 */
	@Override
	public void onTaskStopped(DownloadWorker worker) {

		log("onWorkerFinished", "worker:" + worker + " task state:" + state);

		removeWorker(worker, true);

		if (segmentPlanner.getSegmentType() == SEGMENT_TYPE_FULL) {
			long offset = worker.getSegment().trimExcess();
			if (offset > 0) {
				segmentPlanner.setContentLength(segmentPlanner.getContentLength()
				 - offset);
			}
		}

		for (DownloadWorker w : workers) {
			log("onWorkerFinished", "unfinished worker:" + w.getSegment());
		}
	}

	/**
	 * Adds the bytes the writer reports to the segment and turns segment persistence off; pause
	 * and final failure turn it back on.
	 */
	@Override
	public void onSegmentFinished(DownloadWorker worker, int extraReadLength) {

		worker.getSegment().addWrittenBytes(extraReadLength);

		setSegmentReuse(false);
	}

	/**
	 * The worker passes a redirect URL here.
	 */
	@Override
	public void onFileNameResolved(DownloadWorker worker, String fileName) {
		handleRedirect(worker, fileName);
	}

	private void handleRedirect(DownloadWorker worker, String url) {
		// 更新task的redirectUrl
		taskConfig.mimeType = url;
		notifyRedirect(url);
	}

	private void notifyRedirect(final String url) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onDownloadTaskRedirect(DownloadTask.this, url);
			}

		});
	}

	private void notifyResponse(final boolean isFirstResp, final int code,
			final HashMap<String, String> headers) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listener.onDownloadTaskResponse(DownloadTask.this,
						isFirstResp, code, headers);
			}

		});
	}

	/**
	 * Before any byte is written, the response sets the length and segment type; later responses
	 * only switch between types 1 and 3, according to whether a Content-Range length came back,
	 * and fill in a missing length.
	 */
	@Override
	public void onResponseReceived(DownloadWorker worker, int statusCode,
			long contentLength, long contentRangeLen,
			HashMap<String, String> headers) {
		log("onWorkerHttpResp", "state:" + state + " worker:" + worker
		 + " statusCode:" + statusCode + " contentLength:" + contentLength
		 + " contentRangeLen:" + contentRangeLen);

		if (segmentPlanner.getWrittenLength() == 0) {
			handleFirstResponse(worker, statusCode, contentLength,
			 contentRangeLen, headers);
		} else {
			changeSegmentType(contentRangeLen > 0);
			checkContentLenUpdated(statusCode, contentRangeLen);
		}

		// For segments that send a Range header, Content-Range can shrink the segment end, and the
		// first fitting response fixes how the server counts the end.
		if (worker.getSegment().isEnabled() && contentLength > 0) {
			DownloadUtils.ContentRange range = DownloadUtils.parseContentRange(
					DownloadUtils.getHeader("Content-Range", headers));

			if (range != null && range.rangeEnd != -1L
					&& range.rangeStart != -1L) {

				Segment segment = worker.getSegment();

				if (segment.getEnd() > range.rangeEnd) {
					DownloadLog.debugMessage(String.format(Locale.ENGLISH,
							"onWorkerHttpResp: adjust seg end due to resp end "
									+ "not match: from %d to %d",
							segment.getEnd(), range.rangeEnd));

					segment.setEnd(range.rangeEnd);
				}

				// diff = (end - start + 1) - contentLength: bytes 0-999 with a 1000-byte body give
				// 0, and with a 999-byte body give 1, after which matching segment ends drop by 1
				// and later workers request end + 1. Any other value leaves -1, so the next
				// response is checked again.
				if (rangeOffsetAdjust == -1) {
					long diff = range.rangeEnd - range.rangeStart + 1 - contentLength;
					if (diff == 0 || diff == 1) {
						rangeOffsetAdjust = (int) diff;
					}
				}

				if (rangeOffsetAdjust > 0 && segment.getEnd() == range.rangeEnd) {
					segment.setEnd(segment.getEnd() - rangeOffsetAdjust);
				}
			}
		}

		notifyResponse(true, statusCode, headers);
		// The started callback fires on the first accepted response, not in start().
		if (state == TaskState.STARTED) {
			transferToState(TaskState.RECEIVING);
			notifyStarted();
		}
	}

	/**
	 * The Content-Range or resource length is preferred over Content-Length. For example, a 206
	 * with bytes 0-4999/5000 and both lengths 5000 gives type 1 (it also needs no chunked
	 * encoding), an unknown length gives 3, and anything else gives 0.
	 */
	private void handleFirstResponse(DownloadWorker worker, int statusCode,
			long contentLength, long contentRangeLen,
			HashMap<String, String> headers) {
		long finalLen = contentRangeLen >= 0 ? contentRangeLen : contentLength;
		segmentPlanner.setContentLength(finalLen);

		int segmentType = finalLen > 0 ? 0
				: SEGMENT_TYPE_FULL;

		if (segmentType == 0 && statusCode == 206
				&& contentRangeLen == contentLength) {

			boolean isChunk = "chunked".equals(DownloadUtils.getHeader(
					"Transfer-Encoding", headers));
			DownloadUtils.ContentRange range = DownloadUtils.parseContentRange(
					DownloadUtils.getHeader("Content-Range", headers));

			if (!isChunk && range != null
					&& range.rangeStart == 0 && range.rangeEnd == range.totalLength - 1) {
				segmentType = SEGMENT_TYPE_PARTIAL;
			}
		}

		segmentPlanner.setSegmentType(segmentType);

		Segment segment = worker.getSegment();
		// An open-ended first segment takes its end from the length: 5000 bytes gives end 4999.
		if (finalLen > 0 && segment.getStart() == 0 && segment.getEnd() <= 0) {
			long end = finalLen - 1;
			log("handleFirstResp", "range end confirmed:" + end + " for:"
					+ segment);
			segment.setEnd(end);
		}

		saveResponseHeaders(headers);
	}

	/**
	 * Caps a chunk to what the segment still needs. With start 0, end 999 and 900 bytes read, a
	 * 200-byte chunk that runs past the segment length is cut to 999 - 0 - 900 + 1 = 100. An end
	 * of 0 or less accepts the whole chunk, and a segment that is already full yields 0 or less.
	 */
	private long calcWriteLength(Segment segment, int len) {

		if (segment.getEnd() <= 0) {
			return len;
		}

		long readLen = segment.getReadOffset();

		if (len + readLen > segment.getLength()) {
			return segment.getEnd() - segment.getStart() - readLen + 1;
		}

		return len;
	}

	@Override
	public void onDataReceived(DownloadWorker worker, int rawLen,
			DataBuffer data) {

		Segment segment = worker.getSegment();


		long currentReadLength = segment.getReadOffset();

		boolean isStart = segment.getState() != SegmentState.RECEIVING;

		// 首次读取时尝试拆分segment
		boolean firstRead = currentReadLength == 0;
		if (firstRead) {
			ArrayList<Segment> segs = new ArrayList<Segment>(1);
			boolean needSplit = segmentPlanner.splitSegment(segment, segs);
			// A false result drops the worker, which refills slots, and recycles the buffer;
			// otherwise each worker whose segment the split resized gets its new expected length.
			if (!needSplit) {
				BufferPool.recycle(data);
				removeWorker(worker, true);
				return;
			} else {
				for (Segment s : segs) {
					DownloadLog.debugMessage("adjust segment to: " + s);
					DownloadWorker w = findWorkerBySegment(s);
					if (w != null) {
						w.setExpectRecvLength(s.getLength());
					}
				}
			}
		}

		// First data for this segment: it is marked receiving, the worker's retry cap rises to the
		// config value or 10, and more workers are started now that the server has answered.
		if (isStart) {
			segment.setState(SegmentState.RECEIVING);
			worker.setMaxRetryCount(resolveRetryCount(10));
			startNewWorkers();
		}

		int realLen = (int) calcWriteLength(segment, rawLen);
		if (rawLen != realLen) {
			log("onWorkerRecvData", "calcNeedWriteLen recv:" + rawLen
					+ " write:" + realLen + " mSegment:" + segment);
		}

		// Nothing is left to write for this segment, so the worker is dropped and the buffer
		// recycled.
		if (realLen <= 0) {
			removeWorker(worker, true);
			BufferPool.recycle(data);
			return;
		}

		// Offsets advance by the capped length, and the buffer is trimmed to that length before
		// the writer takes it.
		segment.addReadOffset(realLen);
		segmentPlanner.addReceivedBytes(realLen);
		data.length = realLen;

		worker.getWriter().writeData(data);

		// Speed uses the raw received length, not the capped one.
		speedMonitor.setProgress(rawLen);

		// Data flowing ends a task-level retry streak: the retry counter resets, and a RETRYING
		// task returns to RECEIVING with a resume callback.
		if (isStart) {
			if (retryStrategy != null) {
				// 为0时不重置
				if (retryStrategy.getRetryCount() != 0) {
					retryStrategy.resetRetryCount();
				}
			}

			if (state == TaskState.RETRYING) {
				transferToState(TaskState.RECEIVING);
				notifyResume();
			}
		}
	}

	/**
	 * Matches segments by identity, not by equals.
	 */
	private DownloadWorker findWorkerBySegment(Segment s) {
		if (workers == null || workers.size() == 0) {
			return null;
		}

		for (DownloadWorker w : workers) {
			if (w.getSegment() == s) {
				return w;
			}
		}
		return null;
	}

	private void setSegmentReuse(boolean reuse) {
		segmentPlanner.setPersistEnabled(reuse);
	}

	/**
	 * Without force, only the first error after resetErrorInfo is kept.
	 */
	private void setErrorInfo(int code, String message, boolean force) {
		log("setErrorInfo", "code:" + code + " msg:" + message + " force:"
				+ force);
		if (force || errorCode == 0) {
			errorCode = code;
			errorMessage = message;
		}
	}

	/**
	 * Null or empty headers leave the map empty.
	 */
	private void saveResponseHeaders(HashMap<String, String> headers) {
		responseHeaders.clear();
		if (headers != null && headers.size() > 0) {
			responseHeaders.putAll(headers);
		}
	}

	/**
	 * A negative config value selects the caller's default: 3 when a worker is created, 10 once
	 * data flows.
	 */
	private int resolveRetryCount(int defaultValue) {
		int retryCount = taskConfig.workerRetryCount;
		if (retryCount >= 0) {
			return retryCount;
		}

		return defaultValue;
	}

	/**
	 * Without the size check (all segments written) the task succeeds. With it, a known length
	 * must equal the downloaded length, otherwise code 606 (nothing written) or 607 is recorded
	 * without force; with an unknown length, every segment must have ended. A failure goes to
	 * handleTaskFailed with the current error code.
	 */
	private void handleTaskFinished(boolean isForceCheckSize) {

		boolean isFinished = true;

		// 通过长度判断下载是否结束
		if (isForceCheckSize) {
			boolean allEnded = segmentPlanner.isAllEnded();

			if (allEnded && segmentPlanner.getContentLength() > 0) {

				isFinished = segmentPlanner.getDownloadedLength() == segmentPlanner
						.getContentLength();

				log("handleTaskFinished", "size matched:" + isFinished
						+ " expect:" + segmentPlanner.getContentLength()
						+ " current:" + segmentPlanner.getDownloadedLength());

				if (!isFinished) {
					setErrorInfo(segmentPlanner.getWrittenLength() == 0
							? 606
							: 607, "hanTskFin wlen:"
							+ segmentPlanner.getDownloadedLength() + " clen:"
							+ segmentPlanner.getContentLength(), false);
				}
			} else {
				isFinished = allEnded;
			}
		}

		log("handleTaskFinished", "Task SUCCESS :" + isFinished);

		if (isFinished) {
			// On success the segments are trimmed and speed tracking stops; the guarded transition
			// sends the callback only once.
			segmentPlanner.trimSegments();

			speedMonitor.notifyDone();
			if (transferToState(TaskState.SUCCESS)) {
				notifySuccess();
			}
		} else {
			handleTaskFailed(errorCode);
		}
	}

	private void resetErrorInfo() {
		errorCode = 0;
		errorMessage = "";
	}

	/**
	 * Resolves targetFile and applies existingFilePolicy. STOP_CREATE fails after posting
	 * onTargetFileExist and sets no error code. RECREATE deletes the file and its segment record,
	 * with 708 if either delete fails. RENAME asks the config's urlResolver, or a PathResolver,
	 * for a new name from savePath and fileName. Any other policy keeps the existing file. A
	 * missing file is created empty along with its directories, with 703 on IOException.
	 */
	private boolean checkTargetFile() {
		if (TextUtils.isEmpty(taskConfig.fileName)
				|| TextUtils.isEmpty(taskConfig.savePath)) {

			setErrorInfo(707, "checkFile:"
					+ taskConfig.fileName + " dir:" + taskConfig.savePath, false);

			return false;
		}

		targetFile = new File(taskConfig.savePath, taskConfig.fileName);

		if (targetFile.exists()) {
			if (targetFile.isDirectory()) {
				setErrorInfo(707,
						"checkFile targetFile isDir:" + targetFile.getPath(), false);
				return false;
			}

			ExistingFilePolicy mode = taskConfig.existingFilePolicy;

			log("checkFile", "mode:" + mode);

			if (mode == ExistingFilePolicy.STOP_CREATE) {
				notifyTargetFileExist();
				return false;
			} else if (mode == ExistingFilePolicy.RECREATE) {
				if (!targetFile.delete()) {
					setErrorInfo(708,
							"checkFile recrt del fail:" + targetFile.getPath(),
							false);
					return false;
				}
				File segmentFile = new File(taskConfig.segmentLayout.getPath());
				if (segmentFile.exists() && !segmentFile.delete()) {
					setErrorInfo(708,
							"checkFile recrt del fail:"
									+ segmentFile.getPath(), false);
					return false;
				}

			} else if (mode == ExistingFilePolicy.RENAME) {
				UrlRewriter renamer = taskConfig.urlResolver;
				if (renamer == null) {
					renamer = new PathResolver();
				}
				String newName = renamer.rewrite(taskConfig.savePath,
						taskConfig.fileName);
				taskConfig.fileName = newName;
				targetFile = new File(taskConfig.savePath, newName);

			}

		} else {
			try {

				targetFile.getParentFile().mkdirs();
				targetFile.createNewFile();

			} catch (IOException e) {
				e.printStackTrace();

				setErrorInfo(703,
						"checkFile crt new fail:" + e.getMessage()
								+ " path:" + targetFile.getPath(), false);

				targetFile = null;
				return false;
			}
		}

		return true;
	}

	/**
	 * Besides validating the URL (803 when invalid), it prepares what later steps need: the
	 * default segment record reader, the main-looper handler unless setHandler already set one,
	 * and the retry strategy.
	 */
	private boolean checkUrlAndPrepare() {
		if (!DownloadUtils.isValidUrl(taskConfig.url)) {
			setErrorInfo(803, "invalid url:"
					+ taskConfig.url, false);
			return false;
		}

		if (taskConfig.segmentLayout == null) {
			taskConfig.segmentLayout = new DefaultSegmentRecordReader(
					SegmentPlanner.getRecordFilePath(taskConfig.savePath,
							taskConfig.fileName));
		}

		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}

		retryStrategy = taskConfig.taskListener;
		if (retryStrategy == null && retryEnabled) {
			retryStrategy = new RetryHandler();
			retryStrategy.setMaxRetryCount(retryCount);
		}

		return true;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	public void setRetryEnabled(boolean retryEnabled) {
		this.retryEnabled = retryEnabled;
	}

	/**
	 * Reports the monitor's current value only while the state is RECEIVING, so posts that arrive
	 * in any other state are dropped.
	 */
	public class SpeedReporter implements Runnable {

		@Override
		public void run() {
			if (stateOf(DownloadTask.this) == TaskState.RECEIVING) {
				listenerOf(DownloadTask.this).onDownloadTaskSpeedChanged(DownloadTask.this,
						speedMonitorOf(DownloadTask.this).getProgress());
			}
		}

	}

	@Override
	public void onStateChanged() {
		// 切到handler线程更新速度
		handler.post(speedReporter);
	}

	/**
	 * Prefixes messages as [Task][tag][taskId].
	 */
	public void log(String tag, String message) {
		StringBuilder builder = new StringBuilder();
		builder.append("[Task]");

		builder.append("[").append(tag).append("]");

		builder.append("[").append(taskId).append("]");

		if (!TextUtils.isEmpty(message)) {
			builder.append(message);
		}

		DownloadLog.verboseMessage(builder.toString());
	}

	/**
	 * These static accessors expose private state; restartInner calls startInner directly,
	 * skipping start()'s state check and file preparation.
	 */
	public static RetryHandler retryStrategyOf(DownloadTask task) {
		return task.retryStrategy;
	}

	public static WorkerCreator segmentInfoOf(DownloadTask task) {
		return task.segmentInfo;
	}

	public static void restartInner(DownloadTask task) {
		task.startInner();
	}

	public static Runnable setRetryRunnable(DownloadTask dlTaskEx, Runnable object) {
		dlTaskEx.retryRunnable = object;
		return object;
	}

	public static TaskState stateOf(DownloadTask task) {
		return task.state;
	}

	public static ISpeedMonitor speedMonitorOf(DownloadTask task) {
		return task.speedMonitor;
	}

	public static TaskListener listenerOf(DownloadTask task) {
		return task.listener;
	}

	public static DownloadTaskConfig taskConfigOf(DownloadTask task) {
		return task.taskConfig;
	}
 
	/**
	 * Raising the cap starts workers at once; lowering it stops none and only limits later fills.
	 */
	public void setMaxWorkerCount(int workerCount) {
		maxWorkerCount = workerCount;
		startNewWorkers();
	}

	private void notifySegmentTypeChanged(final int segmentType) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				listenerOf(DownloadTask.this)
						.onDownloadTaskUpdateSegmentType(DownloadTask.this, segmentType);
			}

		});
	}
}
