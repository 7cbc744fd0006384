/*
 * Lists photo sizes by name and marks the row equal to the stored selection as selected.
 * setSelectedSize rebinds every row, and each row's divider is hidden only at the last position.
 */
package vch.qqf.image.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import vch.qqf.common_library.base.adapter.BaseViewHolder;
import vch.qqf.common_library.base.adapter.SuperBaseAdapter;
import vch.qqf.image.R;
import vch.qqf.image.bean.IdPhotoSize;

public class PhotoSizeAdapter extends SuperBaseAdapter<IdPhotoSize, BaseViewHolder> {

  private IdPhotoSize selectedSize;

  public void setSelectedSize(IdPhotoSize selectedSize) {
    this.selectedSize = selectedSize;
    notifyDataSetChanged();
  }

  public PhotoSizeAdapter(Context context, List<IdPhotoSize> data) {
    super(context, data);
  }

  @Override
  public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
    View inflate = LayoutInflater.from(context).inflate(R.layout.item_photo_size, parent, false);
    return new BaseViewHolder(inflate);
  }

  @Override
  public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
    TextView tv_name = (TextView) holder.findView(R.id.tv_size);
    View divider = holder.findView(R.id.view_divider);
    IdPhotoSize idPhotoSize = getItem(position);
    tv_name.setText(idPhotoSize.name);
    // Matching uses equals, so a row is selected when its size equals the stored one; with no
    // selection stored, equals(null) selects no row.
    tv_name.setSelected(idPhotoSize.equals(selectedSize));
    // E.g. with 5 items, position 4 hides its divider while positions 0 to 3 show it.
    divider.setVisibility(
      position == getItemCount() - 1
        ? View.GONE
        : View.VISIBLE);
  }
}
