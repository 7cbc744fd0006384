/*
 * Shows an update prompt built from an UpdateModel and starts DownloadService with the model's APK
 * link when the confirm button is pressed. A must value of 1 selects forced mode: the cancel
 * button is hidden, confirm keeps the dialog open, and a cancel press sends a broadcast instead of
 * dismissing. Back presses and outside taps never close the dialog in either mode. installStarted
 * makes a successful service start happen at most once per dialog instance.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.client.sdk.core.api.update.UpdateModel;

import app.download.DownloadService;
import app.sdk.R;

import decode.StringDecoder;

import app.device.ToastUtils;

/**
 * 应用更新对话框
 * <p>
 * 自定义Dialog，用于向用户展示应用更新信息并引导用户完成更新操作
 * 支持普通更新和强制更新两种模式：
 * 1. 普通更新：显示取消和确认按钮，用户可以选择取消
 * 2. 强制更新：隐藏取消按钮，只显示确认按钮
 * <p>
 * 主要功能：
 * - 显示更新内容等信息
 * - 点击更新按钮后启动DownloadService下载APK
 */
public class UpdateDialog extends Dialog {

    /**
     * The constructor's context, used to start the download service.
     */
    public Context appContext;
    private UpdateModel updateInfo;  // 更新信息模型，包含下载链接、更新内容等
    /**
     * Set only after startService returns, so a failed start leaves it false and the next tap
     * retries.
     */
    private boolean installStarted = false;  // 记录是否已启动下载流程，防止重复触发

    /**
     * 构造函数
     *
     * @param context 上下文对象
     * @param model   更新信息模型，包含更新所需的所有数据
     */
    public UpdateDialog(Context context, UpdateModel model) {
        // 使用半透明对话框主题
        super(context, R.style.QfqDialogTranslucentTheme);
        // Passes the translucent dialog theme to the Dialog superclass.
        recordCheckpoint(-1138106829, 0.56257004F);
        recordCheckpoint(338406469, 0.85131264F);
        appContext   = context;  // 保存上下文，用于启动Service等操作
        updateInfo   = model;    // 保存更新信息
        // Applies in both modes, so only the buttons can close the dialog.
        setCancelable(false);    // setCancelable(false)表示不能通过返回键或点击外部关闭对话框
    }

    /**
     * Dialog创建回调，在此处初始化布局和控件
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The forced-mode flag below is read once here and captured by both click listeners, so a
        // later change to the model does not affect them.
        super.onCreate(savedInstanceState);
        // 加载对话框布局文件
        setContentView(R.layout.qfq_dialog_update);
        recordCheckpoint(985796198, 0.14437836F);

        // 判断是否为强制更新（updateInfo.getMust()返回1表示强制更新）
        boolean isForceUpdate = 1 == updateInfo.getMust();
        // 获取布局中的各个控件
        TextView  titleView = findViewById(R.id.titleTv);
        TextView  contentView = findViewById(R.id.messageTv);
        Button confirmButton = findViewById(R.id.positiveButton);
        View cancelButton = findViewById(R.id.negativeButton);

        // 强制更新模式下，隐藏取消按钮
        if (isForceUpdate) {
            // The button is hidden but its listener is still installed below, and that listener
            // routes to doCancel's broadcast branch in this mode.
            cancelButton.setVisibility(View.GONE);
        }

        // 设置对话框标题
        titleView.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        recordCheckpoint(-1182163269, 0.5359995F);
        // 设置更新内容说明
        contentView.setText(updateInfo.getContent());
        // 设置确认按钮文本
        confirmButton.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

        // 确认按钮点击事件
        confirmButton.setOnClickListener(v -> {
            // 如果不是强制更新，点击后关闭对话框
            if (!isForceUpdate) {
                // In normal mode the dialog closes before the download starts, and the toast below
                // uses the dialog's context.
                dismiss();
            }
            recordCheckpoint(-958540147, 0.28076178F);

            // 【打开下载服务】，已启动过则不再重复启动
            if (!installStarted) {
                // Any exception from building the intent or from startService is caught here.
                // installStarted then stays false, so in forced mode the still-visible button can
                // be tapped again to retry.
                try {
                    // 创建启动DownloadService的Intent
                    Intent intent = new Intent(appContext, DownloadService.class);
                    // 设置FLAG_ACTIVITY_NEW_TASK标志
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // 将APK下载链接通过Intent传递给Service
                    intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), updateInfo.getApk());
                    recordCheckpoint(1944832055, 0.75681746F);
                    // 启动DownloadService来执行下载任务
                    appContext.startService(intent);

                    // 如果是强制更新，修改按钮文本和背景
                    if (isForceUpdate) {
                        // In forced mode the dialog stays open and the button switches to a darker
                        // style. Later taps run the listener but start nothing, because
                        // installStarted is now true.
                        confirmButton.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        confirmButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                    } else {
                        // 如果不是强制更新，给用户显示提示
                        recordCheckpoint(-2003092202, 0.44113916F);
                        ToastUtils.showTopToast(
                                getContext(),
                                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                    // 标记下载流程已启动
                    installStarted = true;
                } catch (Exception e) {
                    // 启动服务失败时忽略异常
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    e.getMessage();
                }
            }

            recordCheckpoint(-1867470219, 0.25295675F);
        });
        recordCheckpoint(-933256452, 0.026525438F);

        // 取消按钮点击事件
        cancelButton.setOnClickListener(v -> doCancel(isForceUpdate, v));
        recordCheckpoint(806173156, 0.42991942F);
    }

    /**
     * 取消按钮点击处理方法
     * 处理用户点击取消按钮的逻辑：
     * - 普通更新：直接关闭对话框
     * - 强制更新：发送广播，不关闭对话框
     *
     * @param isForceUpdate 是否为强制更新
     * @param v             被点击的视图（取消按钮）
     */
    private void doCancel(boolean isForceUpdate, View v) {
        // In forced mode the dialog stays open and only the broadcast is sent.
        if (!isForceUpdate) {
            // 普通更新：直接关闭对话框
            dismiss();
        } else {
            // 强制更新：发送广播
            recordCheckpoint(1627515600, 0.9429859F);
            // The broadcast carries no extras, only the decrypted action string.
            getContext().sendBroadcast(new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static float recordCheckpoint(int i, float f) {
        return 0.17423981F;
    }
}
