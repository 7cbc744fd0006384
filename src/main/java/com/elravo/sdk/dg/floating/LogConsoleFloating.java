/*
 * Streams this process's logcat output into a list inside a floating panel, with filters for tag
 * prefix, minimum level and keyword. onViewCreated wires the views, builds logCmd from the process
 * id and the tag prefix, and starts a LogReader. The reader runs the command through a shell on a
 * worker thread, filters and formats each line, and posts a LogItem that is added to logAdapter.
 * The levelTag, tagPrefix and keyword fields are written by the UI listeners and read by the
 * reader thread for every line. Each filter change goes through restartLog, which stops the
 * reader, clears the list and starts a fresh reader.
 */
package com.elravo.sdk.dg.floating;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elravo.logger.util.RunLog;
import com.elravo.sdk.dg.adapter.LogLevelAdapter;
import com.elravo.sdk.dg.adapter.LogListAdapter;
import com.elravo.sdk.dg.adapter.base.SimpleTextAdapter;
import com.elravo.sdk.dg.adapter.base.SupperBaseAdapter;
import com.elravo.sdk.dg.bean.LogItem;
import com.elravo.sdk.dg.floating.core.FloatingController;
import com.elravo.sdk.dg.floating.core.FloatingPanel;
import com.elravo.sdk.debug.util.KeyboardUtil;
import com.elravo.sdk.util.ResourceUtil;
import com.elravo.sdk.util.StringUtils2;
import com.elravo.sdk.util.ThreadUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 日志控制台页面
 */
public class LogConsoleFloating extends FloatingPanel {

    private static final String TAG = "LogShowActivity";

    /**
     * 日志等级
     */
    private String levelTag = "V";

    /**
     * 抓取哪个tag的日志
     */
    private String tagPrefix = "Noah-";
    /**
     * Its selection changes are routed to onTagChecked, which sets tagPrefix.
     */
    private RadioGroup tagGroup;
    /**
     * 获取系统log时，使用当前进程号过滤日志
     */
    private int pid = -1;

    /**
     * Shell pipeline that the reader runs, rebuilt from pid and tagPrefix on each filter change.
     * For example, pid 1234 and prefix "Noah-" give logcat | grep 1234 | grep "Noah-". The value
     * is read only when a reader starts, so a change takes effect after restartLog.
     */
    private String logCmd;
    /**
     * Null means no reader is running. startReader only creates a reader while this is null, and
     * stopReader nulls it after stopping.
     */
    private LogReader logReader;
    /**
     * Created in onViewCreated, which is why stopReader checks it for null.
     */
    private LogListAdapter logAdapter;
    private EditText keywordEdit;

    /**
     * Substring filter for lines. An empty value lets every line through, and the same text is
     * handed to the adapter.
     */
    private String keyword = "";

    /**
     * Spinner positions index into this array, so its order must match the order in which labels
     * are added to the spinner adapter.
     */
    private static final LogLevel[] LEVELS = new LogLevel[]{
            LogLevel.VERBOSE, LogLevel.DEBUG, LogLevel.INFO, LogLevel.WARN, LogLevel.ERROR};

    /**
     * Pairs the single-letter code compared in matchesLevel with the label shown in the spinner.
     * toString returns the label.
     */
    public enum LogLevel {
        VERBOSE("V", "Verbose"),
        DEBUG("D", "Debug"),
        INFO("I", "Info"),
        WARN("W", "Warn"),
        ERROR("E", "Error");

        private String code;
        private String label;

        LogLevel(String code, String label) {
            this.code = code;
            this.label = label;
        }

        public String getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * Runs logCmd in a child process and reads its output line by line. As an inner class it reads
     * the outer filter fields and logAdapter directly.
     */
    public class LogReader implements Runnable {

        /**
         * Set by run and destroyed by stop or when reading ends.
         */
        private Process process;

        /**
         * Checked before each readLine and cleared by stop. Nothing sets it back to true, so a
         * stopped reader is never reused, and startReader builds a new one.
         */
        private boolean running = true;

        private LogReader() {
        }

        /**
         * Running the command through "sh -c" lets the shell handle the pipes and quotes in
         * logCmd. On an IOException the trace is printed and null is returned, which readLines
         * treats as nothing to read.
         */
        private Process startProcess(String cmd) {
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(new String[]{"sh", "-c", cmd});
            } catch (IOException e) {
                e.printStackTrace();
            }
            return process;
        }

        /**
         * Clears the loop flag, then destroys the process and waits for it to end. Any exception,
         * including an interrupted wait, is printed and ignored. If run has not yet set process,
         * only the flag changes, and the loop exits at its first check.
         */
        public void stop() {

            running = false;
            if (process != null) {
                try {
                    process.destroy();
                    process.waitFor();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Executes on the worker thread supplied through start.
         */
        @Override
        public void run() {
            process = startProcess(logCmd);
            readLines(process);
        }

        /**
         * Each line must pass, in this order, the tag prefix, the level and the keyword filters,
         * and must then format to non-empty text. Empty lines are skipped.
         */
        private void readLines(Process process) {
            if (process == null) {
                return;
            }
            InputStream inputStream = process.getInputStream();
            try {

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                // The flag is only checked before a read, so a line returned after stop was called
                // is still processed.
                while (running && (line = bufferedReader.readLine()) != null) {
                    if (StringUtils2.isNotEmpty(line)) {
                        // This repeats the grep on tagPrefix in Java. With the empty "All" prefix
                        // it passes every line.
                        if (!matchesKeyword(line, tagPrefix)) {
                            continue;
                        }

                        if (!matchesLevel(line, levelTag)) {
                            continue;
                        }
                        if (!matchesKeyword(line, keyword)) {
                            continue;
                        }
                        // formatLine returns null for lines without ": ", so such lines are
                        // dropped here.
                        String content = formatLine(line);
                        if (StringUtils2.isEmpty(content)) {
                            continue;
                        }
                        String level = detectLevel(line);
                        final LogItem logItem = new LogItem(content, level);
                        // The adapter is changed inside the posted runnable, not on this reader
                        // thread. logItem is final so the anonymous runnable can capture it.
                        ThreadUtil.post(2, new Runnable() {
                            @Override
                            public void run() {
                                addLogItem(logItem);
                            }
                        });
                    }
                }
            } catch (IOException e) {
                // An IOException ends reading with a warning, and the finally block still cleans
                // up.
                RunLog.w(TAG, "stop read log !!!");
            } finally {

                // Runs on normal end, after stop and after an error, so the stream is closed and
                // the process destroyed in every case.
                try {
                    inputStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                process.destroy();
            }
        }

        /**
         * Notifies the list after each single line.
         */
        private void addLogItem(LogItem logItem) {
            logAdapter.addItem(logItem);
            logAdapter.notifyDataSetChanged();
        }

        /**
         * Hands this runnable to ThreadUtil.execute. startReader calls this once per new reader.
         */
        public void start() {
            ThreadUtil.execute(this);
        }
    }

    /**
     * Runs "logcat -c" directly without a shell and waits for it, so the log buffer is cleared
     * before onClearClick starts the next reader. Failures are printed and ignored.
     */
    private void clearLogcat() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("logcat -c");
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /**
     * Does nothing while a reader exists, so restart and resume depend on stopReader having nulled
     * logReader first.
     */
    private void startReader() {

        RunLog.d(TAG, " log cmd = " + logCmd);
        if (logReader == null) {
            logReader = new LogReader();
            logReader.start();
        }
    }


    /**
     * The new reader picks up the current logCmd and filter fields, and the list is emptied first.
     */
    private void restartLog() {
        stopReader(true);
        startReader();
    }

    /**
     * Pause passes false to keep the lines already shown. Clear, restart and onDestroy pass true.
     */
    private void stopReader(boolean clearData) {
        if (logReader != null) {
            logReader.stop();
            logReader = null;
        }
        if (logAdapter != null && clearData) {
            logAdapter.clear();
        }
    }


    /**
     * %d takes the process id and %s the tag prefix. grep on the id matches those digits anywhere
     * in a line, and the Java-side filters in readLines apply on top of it.
     */
    private static final String LOG_CMD_FORMAT = "logcat | grep %d | grep \"%s\"";
    private static final String NOAH_PREFIX = "Noah-";
    private static final String CORE_PREFIX = "Noah-Core";
    private static final String STAT_PREFIX = "Noah-Stat";
    private static final String AD_PREFIX = "Noah-Ad";
    /**
     * Selecting "All" uses this value, which makes both the grep and matchesKeyword accept every
     * line.
     */
    private static final String EMPTY_PREFIX = "";

    /**
     * The pid must be set before logCmd is built, and logAdapter must exist before startReader,
     * because the reader posts items to it.
     */
    @Override
    public void onViewCreated(ViewGroup contentView, final FloatingController controller) {
        final Context context = contentView.getContext();

        // The id of this app's own process, used to narrow logcat output to it.
        pid = android.os.Process.myPid();

        keywordEdit = (EditText) contentView.findViewById(ResourceUtil.getIdRes(context, "noah_etSearchKeyWord"));
        keyword = this.keywordEdit.getText().toString();
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return LogConsoleFloating.this.onEditorAction(v, actionId, event);
            }
        });
        // Initial command, built with the default prefix "Noah-".
        logCmd = String.format(LOG_CMD_FORMAT, pid, tagPrefix);

        contentView.findViewById(ResourceUtil.getIdRes(context, "noah_flTitleLayout")).setBackgroundColor(Color.BLACK);

        TextView titleView = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvTitle"));
        titleView.setText("Log Console");
        titleView.setTextColor(Color.WHITE);

        TextView resumePause = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvLeft"));
        resumePause.setTextColor(Color.WHITE);
        resumePause.setText("pause");
        // The tag records state: 0 means the reader is running and the button offers "pause", and
        // 1 means it is paused. onResumePauseClick flips it.
        resumePause.setTag(0);
        resumePause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onResumePauseClick(v);
            }
        });

        TextView back = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_viewBack"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(controller, v);
            }
        });
        back.setTextColor(Color.WHITE);

        TextView clearAll = contentView.findViewById(ResourceUtil.getIdRes(context, "noah_tvRight"));
        clearAll.setText("clear");
        clearAll.setTextColor(Color.WHITE);
        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClearClick(v);
            }
        });

        tagGroup = (RadioGroup) contentView.findViewById(ResourceUtil.getIdRes(context, "noah_rgTagGroup"));
        tagGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onTagChecked(group, checkedId);
            }
        });

        Spinner spinner = (Spinner) contentView.findViewById(ResourceUtil.getIdRes(context, "noah_spLevel"));
        SupperBaseAdapter<SimpleTextAdapter.TextViewHolder> adapter = new LogLevelAdapter();
        // Labels are added in LEVELS order, so spinner position i maps to LEVELS[i].
        for (LogLevel levelEnum : LEVELS) {
            adapter.addItem(levelEnum.getLabel());
        }
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Assumes the selected item view is a TextView, and recolors it white.
                TextView textView = (TextView) view;
                textView.setTextColor(Color.WHITE);
                LogLevel selectedLevel = LEVELS[i];
                // Only the Java-side level filter changes here. logCmd is rebuilt with the same
                // pid and prefix, and restartLog applies the new level.
                levelTag = selectedLevel.getCode();
                logCmd = String.format(LOG_CMD_FORMAT, pid, tagPrefix);
                restartLog();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ListView listView = (ListView) contentView.findViewById(ResourceUtil.getIdRes(context, "noah_lvLog"));
        logAdapter = new LogListAdapter();
        // The adapter gets the keyword present when the view was built. onEditorAction keeps it in
        // step later.
        logAdapter.setKeyword(this.keyword);
        listView.setAdapter(logAdapter);

        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return hideKeyboardOnTouch(view, motionEvent);
            }
        });

        // Started last, once every view and the adapter are in place.
        startReader();
    }

    /**
     * Pause stops the reader but keeps the list. Resume starts a new reader that runs logCmd
     * again. A view without an Integer tag is ignored.
     */
    private void onResumePauseClick(View view) {
        TextView resumePause = (TextView) view;
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            if (((Integer) tag) == 0) {
                resumePause.setText("resume");
                resumePause.setTag(1);
                stopReader(false);
            } else {
                resumePause.setText("pause");
                resumePause.setTag(0);
                startReader();
            }
        }
    }

    /**
     * The first marker found in the order V, D, I, W, E wins, and the default is "V". For example,
     * "... 1234 5678 W Noah-Core: x" returns "W", but a W line whose message contains " D "
     * returns "D".
     */
    private String detectLevel(@NonNull String line) {
        if (line.indexOf(" V ") != -1) {
            return "V";
        } else if (line.indexOf(" D ") != -1) {
            return "D";
        } else if (line.indexOf(" I ") != -1) {
            return "I";
        } else if (line.indexOf(" W ") != -1) {
            return "W";
        } else if (line.indexOf(" E ") != -1) {
            return "E";
        } else {
            return "V";
        }
    }

    /**
     * Plain case-sensitive substring test. An empty keyword passes every line.
     */
    private boolean matchesKeyword(@NonNull String line, String keyword) {

        if (StringUtils2.isEmpty(keyword)) {
            return true;
        }
        if (line.contains(keyword)) {
            return true;
        }

        return false;
    }

    /**
     * The text before the first space and the next space-separated token are joined with "/", then
     * " {*} " and everything after the first ": " is added. For example, "x y z: hello" becomes
     * "x/y {*} hello". Repeated spaces give empty tokens. The method returns null when there is no
     * ": " or only one token, as with "a: ".
     */
    private String formatLine(String line) {
        int startPosition = line.indexOf(": ");
        if (startPosition != -1) {
            String[] temp = line.split(" ");
            if (temp.length > 1) {
                String rightPart = temp[0];
                String tag = temp[1];
                int positionTemp = startPosition + 2;
                return rightPart + "/" + tag + " {*} " + line.substring(positionTemp);
            }
        }
        return null;
    }

    /**
     * Acts as a minimum level: the selected level accepts its own marker or any more severe one,
     * so "W" accepts lines with " W " or " E ". "V" accepts all lines, even those without a
     * marker, and an unknown code rejects all lines. Markers are searched anywhere in the line,
     * message text included.
     */
    private boolean matchesLevel(@NonNull String line, String logLevel) {

        if ("V".equals(logLevel)) {
            return true;
        } else if ("D".equals(logLevel)) {
            if (line.indexOf(" D ") != -1) {
                return true;
            } else if (line.indexOf(" I ") != -1) {
                return true;
            } else if (line.indexOf(" W ") != -1) {
                return true;
            } else if (line.indexOf(" E ") != -1) {
                return true;
            } else {
                return false;
            }
        } else if ("I".equals(logLevel)) {
            if (line.indexOf(" I ") != -1) {
                return true;
            } else if (line.indexOf(" W ") != -1) {
                return true;
            } else if (line.indexOf(" E ") != -1) {
                return true;
            } else {
                return false;
            }
        } else if ("W".equals(logLevel)) {
            if (line.indexOf(" W ") != -1) {
                return true;
            } else if (line.indexOf(" E ") != -1) {
                return true;
            } else {
                return false;
            }
        } else if ("E".equals(logLevel)) {
            if (line.indexOf(" E ") != -1) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    private static final String LEVEL_V_MARK = " V ";
    private static final String LEVEL_D_MARK = " D ";
    private static final String LEVEL_I_MARK = " I ";
    private static final String LEVEL_W_MARK = " W ";
    private static final String LEVEL_E_MARK = " E ";


    /**
     * Acts only on the search action. It stores the keyword, passes it to the adapter, restarts
     * the reader and hides the keyboard. It returns false so the event is not reported as
     * consumed.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.keyword = v.getText().toString();
            logCmd = String.format(LOG_CMD_FORMAT, pid, tagPrefix);
            logAdapter.setKeyword(keyword);
            restartLog();
            KeyboardUtil.hideKeyboard(v.getContext(), v.getWindowToken());
        }
        return false;
    }


    /**
     * Hides the keyboard of the search field before hiding the panel.
     */
    private void onBackClick(final FloatingController controller, View v) {
        KeyboardUtil.hideKeyboard(keywordEdit.getContext(), keywordEdit.getWindowToken());
        controller.hide();
    }

    /**
     * The order matters. Stop and empty the list, clear the device log buffer, which blocks on
     * this thread, then start a reader that only sees new lines.
     */
    private void onClearClick(View v) {
        stopReader(true);
        clearLogcat();
        startReader();
    }

    /**
     * Maps the checked radio id to a prefix. The noah_rbInfo button selects AD_PREFIX. An
     * unmatched id keeps the current prefix, but the command is still rebuilt and the reader
     * restarted.
     */
    private void onTagChecked(RadioGroup group, int checkedId) {
        if (checkedId == ResourceUtil.getIdRes(group.getContext(), "noah_rbNoah")) {
            tagPrefix = NOAH_PREFIX;
        } else if (checkedId == ResourceUtil.getIdRes(group.getContext(), "noah_rbCore")) {

            tagPrefix = CORE_PREFIX;
        } else if (checkedId == ResourceUtil.getIdRes(group.getContext(), "noah_rbStat")) {

            tagPrefix = STAT_PREFIX;
        } else if (checkedId == ResourceUtil.getIdRes(group.getContext(), "noah_rbInfo")) {
            tagPrefix = AD_PREFIX;
        } else if (checkedId == ResourceUtil.getIdRes(group.getContext(), "noah_rbAll")) {
            tagPrefix = EMPTY_PREFIX;
        }
        logCmd = String.format(LOG_CMD_FORMAT, pid, tagPrefix);
        restartLog();
    }

    /**
     * Hides the keyboard on ACTION_DOWN only. It returns false so the list still receives the
     * touch and can scroll.
     */
    private static boolean hideKeyboardOnTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                KeyboardUtil.hideKeyboard(v.getContext(), v.getWindowToken());
            default:
                break;
        }
        return false;
    }


    /**
     * Stops the reader and empties the list when the panel is destroyed.
     */
    @Override
    public void onDestroy() {
        stopReader(true);
    }
}
