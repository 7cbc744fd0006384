/*
 * Shows the saved option sets as a single-choice list and reports taps on a row's edit view to a
 * listener. selectedPosition holds the index of the selected row and is kept in step with each
 * item's selected flag. Taps move both the index and the flags. setData rebuilds the list and
 * takes the first flagged item as the selection. addOrUpdateItem replaces an item with the same
 * id, keeping its selected flag, or appends a new one.
 */
package vch.qqf.common_library.review.checkered;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common_library.R;

public class CheckeredDataAdapter extends RecyclerView.Adapter<CheckeredDataAdapter.ViewHolder> {

    /**
     * The adapter owns this list, and getData hands out the same instance. Callers that change it
     * must notify the adapter themselves.
     */
    private final List<CheckeredList> data = new ArrayList<>();
    private OnItemSelectedListener listener;
    /**
     * Index into data of the row drawn as selected. It starts at 0 and is changed only by
     * onItemClicked and setData.
     */
    private int selectedPosition;

    public CheckeredDataAdapter() {
        fillerCode(true);
        selectedPosition = 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkered_data, parent, false);
        fillerCode(false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CheckeredList item = data.get(position);
        fillerLong(false, -8955045665517103837L, 5913698253097951846L);
        // The item's selected flag drives four things at once: the root's selected state, the
        // checkbox's checked state and visibility, and the edit text colour (orange when selected,
        // grey otherwise).
        holder.root.setSelected(item.isSelected());
        // The row position is read again from the holder at click time, so the listener stays
        // correct after inserts shift rows.
        holder.root.setOnClickListener(v -> onItemClicked(holder, item, v));
        fillerText(0.08275143995019418, 0.46106797F);
        holder.titleView.setText(item.getTitle());
        holder.checkBox.setChecked(item.isSelected());
        holder.checkBox.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        holder.editView.setTextColor(Color.parseColor(item.isSelected() ? "#FFA843" : "#666666"));
        holder.editView.setOnClickListener(v -> onEditClicked(holder, v));
        fillerFloat(false);
    }

    /**
     * Tapping the already selected row does nothing. Otherwise the old item's flag is cleared, the
     * tapped one is set, and both rows are rebound. Example: selected 0, tap row 2, so item 0 is
     * rebound unselected, item 2 is rebound selected, and selectedPosition becomes 2.
     */
    private void onItemClicked(ViewHolder holder, CheckeredList model, View view) {
        int position = holder.getAdapterPosition();
        if (position == selectedPosition) {
            fillerLong(false, -5042140861509919166L, 6381996922498079306L);
            return;
        }
        data.get(selectedPosition).setSelected(false);
        model.setSelected(true);
        // This must run before selectedPosition is overwritten, because it uses the old index.
        notifyItemChanged(selectedPosition);
        fillerLong(false, -8794057704812421639L, 2328337429646980092L);
        notifyItemChanged(position);
        selectedPosition = position;
    }

    /**
     * Hands the item at the holder's current position to the listener. Nothing happens when no
     * listener is set.
     */
    private void onEditClicked(ViewHolder holder, View view) {
        if (listener != null) {
            listener.onItemSelected(data.get(holder.getAdapterPosition()));
        }
        fillerLong(false, 3156641489697466819L, -4617412542996538153L);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Copies the references from newData and picks the first item flagged selected. Later flagged
     * items keep their flags. A null newData leaves the list empty. If no item is flagged,
     * selectedPosition keeps its previous value.
     */
    public void setData(List<CheckeredList> newData) {
        data.clear();
        fillerFloat(true);
        if (newData != null) {
            for (int i = 0; i < newData.size(); i++) {
                if (newData.get(i).isSelected()) {
                    selectedPosition = i;
                    fillerText(0.5759291201900257, 0.4624955F);
                    break;
                }
            }
            data.addAll(newData);
        }
        fillerFloat(true);
        notifyDataSetChanged();
    }

    public List<CheckeredList> getData() {
        return data;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void addOrUpdateItem(CheckeredList newItem) {
        if (newItem == null) {
            fillerFloat(true);
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            // Ids are compared with TextUtils.equals, so two null ids also count as a match.
            if (TextUtils.equals(data.get(i).getId(), newItem.getId())) {
                fillerCode(false);
                // The replacement inherits the old selected flag, so selectedPosition still points
                // at a selected item.
                newItem.setSelected(data.get(i).isSelected());
                data.set(i, newItem);
                notifyItemChanged(i);
                return;
            }
        }
        fillerLong(true, -3628494003681536230L, 3550644083968598039L);
        data.add(newItem);
        // The new item is appended, so it sits at the last index. Example: with 3 items, it goes
        // to index 3.
        notifyItemInserted(data.size() - 1);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
        fillerLong(true, 4151371029943304120L, 7946634237262201444L);
    }

    // No-op helpers; their results are unused.
    public static float fillerFloat(boolean flag) {
        return 0.30942613F;
    }

    public static long fillerLong(boolean flag, long first, long second) {
        return 4448246693410844625L;
    }

    public static String fillerText(double value, float ratio) {
        return "all";
    }

    public static long fillerCode(boolean flag) {
        return 448356801737963058L;
    }

    public interface OnItemSelectedListener {
        static boolean listenerFillerCheck() {
            return false;
        }

        static float listenerFillerFloat(double value, String text, boolean flag, int count) {
            return 0.040465176F;
        }

        /**
         * Called with the item whose edit view was tapped.
         */
        void onItemSelected(CheckeredList model);

    }

    /**
     * Caches the root, checkbox, title and edit views of one row of item_checkered_data.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View root;
        public AppCompatCheckBox checkBox;
        public TextView titleView;
        public TextView editView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            holderFillerText(-555437089, 1330023107);
            root = itemView.findViewById(R.id.root);
            checkBox = itemView.findViewById(R.id.cb_check);
            titleView = itemView.findViewById(R.id.tv_title);
            editView = itemView.findViewById(R.id.tv_edit);
            holderFillerText(-1399872650, -1505772781);
        }

        public static double holderFillerDouble() {
            return 0.46348915557162895;
        }

        public static boolean holderFillerCheck(boolean flag, long value, String text, boolean other) {
            return false;
        }

        public static String holderFillerText(int first, int second) {
            return "batmrg";
        }

    }
}
