/*
 * Home screen fragment that lists the categories from CardRepository in a two-column grid with a
 * full-width header on top. onCreateView builds the adapter and layout manager first, then
 * addHeaderView inflates the header, styles its two texts, wires the settings button back to this
 * fragment and hands the view to the adapter. Card taps are handled by CategoryAdapter; the
 * fragment itself only reacts to the settings button, opening SettingsActivity.
 */
package app.category;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrifen.truthdare.SettingsActivity;

import core.Analytics;
import core.BaseApplication;

import java.util.List;

public class HomeFragment extends Fragment implements View.OnClickListener {
	private RecyclerView recyclerView;
	GridLayoutManager layoutManager;
	private List categories;
	private CategoryAdapter adapter;
	private ImageView settingsButton;
	
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(final Context context, final Intent intent) {
			Handler mainHandler = new Handler(Looper.getMainLooper());
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
				}
			});
		}
	};
	
	private void addHeaderView(RecyclerView recyclerView) {
		// Inflated with the RecyclerView as parent so its layout params fit, but not attached; the
		// adapter places it as item 0.
		View headerView = LayoutInflater.from(getActivity()).inflate(LayoutIds.layoutHeader,
				recyclerView,
				false);
		// The title and subtitle below both get the Montserrat Medium font from assets, loaded
		// through Analytics.loadTypeface.
		settingsButton = headerView.findViewById(ViewIds.settingsButton);
		((TextView) headerView.findViewById(ViewIds.titleText)).setTypeface(Analytics.loadTypeface(
				"fonts/Montserrat-Medium.ttf",
				BaseApplication.getContext()));
		((TextView) headerView.findViewById(ViewIds.subtitleText)).setTypeface(Analytics.loadTypeface(
				"fonts/Montserrat-Medium.ttf",
				BaseApplication.getContext()));
		
		// Clicks come back to this fragment's onClick, which checks the view id.
		settingsButton.setOnClickListener(this);
		// Needs the adapter to exist already, which is why onCreateView calls this method last.
		adapter.setHeaderView(headerView);
	}
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}
	
	@Override
	public void onClick(View v) {
		// Only the settings button is registered with this listener, so other ids are ignored.
		if(v.getId() == ViewIds.settingsButton) {
			startActivity(new Intent(getActivity(), SettingsActivity.class));
			Analytics.logEvent("Home_Settings_Clicked");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutIds.layoutFragmentHome, container, false);
		
		// The adapter gets the repository's live list, so the grid order is the repository order.
		categories = CardRepository.getInstance().getCards();
		adapter = new CategoryAdapter(getActivity(), categories);
		recyclerView = view.findViewById(ViewIds.recyclerView);
		// Two columns: every card fills one, so cards sit in pairs below the header.
		layoutManager = new GridLayoutManager(getActivity(), 2);
		layoutManager.setReverseLayout(false);
		layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		// The header spans the whole row, every card takes one column
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				if(adapter.getItemViewType(position) == 0) {
					return layoutManager.getSpanCount();
				}
				return 1;
			}
		});
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		addHeaderView(recyclerView);
		return view;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onDetach() {
		super.onDetach();
	}
}
