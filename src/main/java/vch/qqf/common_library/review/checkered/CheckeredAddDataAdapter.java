/*
 * Backs the editable rows of the option editor: each row is an EditText plus a delete button tied
 * to one string in data. Typing writes back into data through a TextWatcher, so getData returns
 * the live list the caller reads on save. setMaxLength and setDataType must be called before rows
 * are bound or added, because both limits start at 0.
 */
package vch.qqf.common_library.review.checkered;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common_library.R;

public class CheckeredAddDataAdapter extends RecyclerView.Adapter<CheckeredAddDataAdapter.AddItemViewHolder> {

    /**
     * The list getData hands out directly; its size is the row count.
     */
    private final List<String> data = new ArrayList<>();
    private int maxLength;
    /**
     * Row limit: 8 for "CHECKERED_DATA", matching the eight option cells around the start button
     * in CheckeredAdapter, otherwise 9.
     */
    private int maxCount;

    @NonNull
    @Override
    public AddItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_add_checkered, parent, false);
        return new AddItemViewHolder(v);
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public void onBindViewHolder(@NonNull AddItemViewHolder holder, int position) {
        String title = data.get(position);
        // Each row's field is cut to maxLength characters; with maxLength left at 0 nothing can be
        // typed.
        holder.titleEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        holder.titleEditText.setText(title);
        holder.titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The holder's current adapter position is looked up on each change, so edits land
                // on the right entry after rows above are removed.
                data.set(holder.getAdapterPosition(), s.toString());
            }
        });

        holder.deleteText.setOnClickListener(v -> {
            onDeleteClicked(holder, v);
        });
    }

    private void onDeleteClicked(@NonNull AddItemViewHolder holder, View v) {
        removeItem(holder.getAdapterPosition());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<String> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }


    // adds a blank row unless the limit is reached or a blank row already exists
    public void addEmptyItem() {
        // Example: with maxCount 8 and eight rows already present, nothing is added.
        if (data.size() >= maxCount) {
            return;
        }

        // An existing empty row, such as a freshly added one not yet filled in, blocks adding
        // another.
        for (String item : data) {
            if (TextUtils.isEmpty(item)) {
                return;
            }
        }

        data.add("");
        notifyItemInserted(data.size() - 1);
    }


    public void removeItem(int position) {
        // A single remaining row is never deleted, so the editor keeps at least one.
        if (data.size() == 1) {
            return;
        }

        // Ignores positions outside the list, such as a stale holder position.
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setDataType(String type) {
        if (TextUtils.equals("CHECKERED_DATA", type)) {
            maxCount = 8;
        } else {
            maxCount = 9;
        }
    }

    public static class AddItemViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public EditText titleEditText;
        public TextView deleteText;


        public AddItemViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView.findViewById(R.id.root);
            deleteText = itemView.findViewById(R.id.tv_delete);
            titleEditText = itemView.findViewById(R.id.et_title);
        }
    }
}
