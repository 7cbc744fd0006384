package reward;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.sdk.config.AppConfig;
import checkin.ApiEnvironment;
import device.AppInfo;

/** The debug panel the main screen opens on its debug event: which server and build the app runs with. */
public class DebugDialog extends Dialog {

    public DebugDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("调试信息");
        TextView text = new TextView(getContext());
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setTextColor(0xFF222222);
        text.setText("服务器: " + ApiEnvironment.current()
                + "\n应用ID: " + AppConfig.getInstance().getAppInfo().getAppId()
                + "\n版本: " + AppInfo.getVersionName(getContext())
                + "\n用户ID: " + AppConfig.getInstance().getUser().getId());
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}
