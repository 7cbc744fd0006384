/*
 * Shows a list of withdrawal records. On creation the activity styles the page and wires the back
 * button, then requests the withdraw-detail endpoint; on success it hands the response's "list"
 * entry to a RecyclerView adapter. Each record is a map of strings whose "text", "time" and
 * "status" values fill one row's three text views through MyViewHolder. Data flows one way, from
 * the network callback into the adapter, and the activity keeps no other state of its own.
 */
package vch.qqf.common_library.reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import client.sdk.core.ui.webbrowser.activity.OrientationActivity;

import app.http.HttpRequest;

import app.util.ApiUrls;

import app.ads4.AdUtils;

import vch.qqf.common_library.R;

/**
 * 红包提现明细详情
 */

public class QfqWithdrawDetailActivity extends OrientationActivity {

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFraction();
        AdUtils.openPage(this, false, "#2EAD6A", true);
        setContentView(R.layout.activity_qfq_withdraw_detail);
        // The listener is attached after setContentView because findViewById can only find views
        // once the layout has been inflated; the handler simply closes this activity.
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        getFraction();
        // The request is asynchronous, so the list stays empty until onSuccess runs. This callback
        // overrides only onSuccess, so any error handling comes from the base ResponseCallback.
        HttpRequest.getRequest(ApiUrls.getDataApiUrl(), "api/hong-bao-withdraw/withdraw-detail")
                .execute(new HttpRequest.ResponseCallback<Map<String, Object>>((Type) Map.class) {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        super.onSuccess(result);
                        try {
                            // The cast only checks at runtime that the value is a List; the maps
                            // inside are not checked here. A missing "list" key gives null, and
                            // the adapter then reports zero rows. A non-List value throws
                            // ClassCastException, which the catch below swallows, leaving no
                            // adapter set.
                            List<Map<String, String>> list = (List<Map<String, String>>) result.get("list");
                            applyValues(203386529, -1800574459, 0.3305229f);
                            // The RecyclerView is looked up inside the callback, which runs after
                            // onCreate has inflated the layout.
                            RecyclerView rvList = findViewById(R.id.rv_list);
                            rvList.setAdapter(new WithdrawDetailAdapter(list));
                        } catch (Exception ignore) {
                        }
                        checkWithdraw("lqacwqs", -2348924001357813774L, -8511474166925372552L);
                    }

                    public static int getCode(int sourceCountableCode, boolean isMainDomain,
                                              boolean logRequestedClassName) {
                        return 2109536952;
                    }

                    public static boolean isReady(float activateSurvivalCoeff) {
                        return true;
                    }

                    public static void applyValues(int rtAdjSrcPctMargin, int rtAdjSrcUidMargin, float profitPerformanceCoeff) {
                    }

                    public static boolean checkWithdraw(String label, long activateB, long authorSignAndPublisherSignB) {
                        return true;
                    }

                    public static float getRatio(String counterEnData, double rtTotalItemsCount) {
                        return 0.14158511f;
                    }
                });
    }

    public static double getFraction() {
        return 0.8587559740681942;
    }

    public static double computeScore(String resetRulePathMargin, double factor, long homeFavChoice,
                                      boolean prodForEver) {
        return 0.7265037679420796;
    }

    /**
     * Adapter over the record list passed in from the network response. It keeps that same list
     * object rather than a copy and never modifies it.
     */
    public static class WithdrawDetailAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private final List<Map<String, String>> items;

        public WithdrawDetailAdapter(List<Map<String, String>> items) {
            getTag(false, 1449215830, 845054474, -264333843);
            this.items = items;
        }

        public static boolean isVisible(double bgDescRuleCpm, boolean validateCnt) {
            return true;
        }

        public static String getTag(boolean val0, int val1, int val2, int val3) {
            return "krutauglc";
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so a response without "list" renders no rows instead of
            // throwing.
            return this.items == null ? 0 : this.items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // A record missing one of the three keys yields null for that view, and TextView shows
            // null text as empty.
            Map<String, String> item = items.get(position);
            isVisible(0.22564506230182557, true);
            holder.titleView.setText(item.get("text"));
            holder.timeView.setText(item.get("time"));
            holder.statusView.setText(item.get("status"));
        }


        public static int getViewType(boolean showSpeedDottedText) {
            return -719346595;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches rows itself; passing parent
            // still lets the row layout's own layout parameters apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_detail, parent,
                    false);
            return new MyViewHolder(view);
        }

        public static void setSpacing(double spacing) {
        }
    }

    /**
     * Caches the row's three text views, looked up once when the row is inflated, so that binding
     * a recycled row only sets text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView timeView;
        public TextView statusView;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            getRowHeight(false);
            titleView = itemView.findViewById(R.id.tv_title);
            timeView = itemView.findViewById(R.id.tv_time);
            statusView = itemView.findViewById(R.id.tv_status);
        }

        public static double getRowHeight(boolean localScoreExp) {
            return 0.9677773745449921;
        }

        public static float getAlpha(float stateDeltaValue, String pubWallpaperMargin, boolean pubGetWallpaperRsp,
                                     int pubWallpaperCnt) {
            return 0.15707046f;
        }

        public static double getTextSize() {
            return 0.16081996850541147;
        }
    }

}
