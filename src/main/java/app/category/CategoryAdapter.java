/*
 * RecyclerView adapter showing category cards in a grid, with an optional header view inserted at
 * position 0. When a header is set, every adapter position is one higher than the category index,
 * and getAdjustedPosition undoes that shift. Tapping a card either opens PremiumActivity for a
 * gated category or swaps a TruthDareFragment for it into the fragment container, keeping the home
 * screen on the back stack.
 */
package app.category;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.truthdare.PremiumActivity;

import core.Analytics;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
	private int limit = 100;
	private View headerView;
	private List categories;
	private Activity activity;
	
	public CategoryAdapter(Activity activity, List categories) {
		this.activity = activity;
		this.categories = categories;
	}
	
	/**
	 * With a header, layout position 3 maps to category index 2; without one the position is used
	 * as is.
	 */
	public int getAdjustedPosition(RecyclerView.ViewHolder holder) {
		int position = holder.getLayoutPosition();
		if(headerView != null) {
			position--;
		}
		return position;
	}
	
	public void setHeaderView(View headerView) {
		this.headerView = headerView;
		// The header adds one row, so getItemCount grows by one and the insert is reported at
		// position 0.
		this.notifyItemInserted(0);
	}
	
	@Override
	public int getItemCount() {
		return headerView == null ? categories.size() : categories.size() + 1;
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Type 0 is the header and type 1 a card; HomeFragment's span lookup gives type 0 the full
		// row.
		if(headerView == null) {
			return 1;
		}
		if(position == 0) {
			return 0;
		}
		return 1;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int type = getItemViewType(position);
		if(type == 0) {
			return;
		}
		// Uses the holder's layout position, not the position argument, and captures it for the
		// click listener at bind time.
		final int adjustedPosition = getAdjustedPosition(holder);
		final CardCategory category = (CardCategory) categories.get(adjustedPosition);
		if(holder instanceof CategoryViewHolder) {
			((CategoryViewHolder) holder).imageView.setImageResource(category.getImageRes());
			((CategoryViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Analytics.logEvent("Category_Clicked", "category", "" + category.getName());
					
					// Gated categories only log and open the premium screen; no question fragment
					// is shown.
					if(category.isPremium()) {
						Analytics.logEvent("Premium_Category_Clicked");
						Intent intent = new Intent(activity, PremiumActivity.class);
						activity.startActivity(intent);
						Analytics.logEvent("Premium_Promote_View_Shown");
						return;
					}
					
					TruthDareFragment fragment = new TruthDareFragment();
					// The index is this category's place in the list from CardRepository.getCards.
					fragment.setCategoryIndex(adjustedPosition);
					FragmentTransaction transaction = activity.getFragmentManager()
							.beginTransaction();
					transaction.setCustomAnimations(CardDrawables.enterAnimator,
							CardDrawables.exitAnimator,
							CardDrawables.popEnterAnimator,
							CardDrawables.popExitAnimator);
					transaction.replace(ViewIds.fragmentContainer, fragment);
					transaction.addToBackStack("Question");
					// Commits even after the activity's state is saved instead of throwing, at the
					// risk of the change being lost on restore.
					transaction.commitAllowingStateLoss();
				}
			});
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(headerView != null && viewType == 0) {
			return new CategoryViewHolder(headerView);
		}
		
		View view = LayoutInflater.from(parent.getContext())
				.inflate(LayoutIds.layoutCategoryCard, parent, false);
		return new CategoryViewHolder(view);
	}
	
	class CategoryViewHolder extends RecyclerView.ViewHolder {
		ImageView imageView;
		
		public CategoryViewHolder(View itemView) {
			super(itemView);
			
			// The header holder leaves imageView null; onBindViewHolder returns for type 0 before
			// touching it.
			if(itemView == headerView) {
				return;
			}
			imageView = itemView.findViewById(ViewIds.cardContainer);
		}
	}
}
