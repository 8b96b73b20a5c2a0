/*
 * Shows a popup list menu built from DefautItem values, and reports the chosen item to the host
 * Activity, which must implement IGenericMenu. Values come from the constructor or setValues;
 * configureGenericMenu must run once before either show method, since it builds the popup, the
 * list and their listeners. showAsDefautMenu and showAsDropDownMenu toggle the same popup, first
 * pinning the list to the bottom or the top of its layout. The popup width comes from measuring
 * every item when it is configured.
 */
package br.com.cysatia.revista.asemana.gui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.cysatia.revista.asemana.R;

import java.util.List;

public class GenericMenu {
	private PopupWindow popupWindow;
	private List<DefautItem> values;
	private DefautItem selected;
	private View popupView;
	private Activity ctx;
	private ListView lv;
	
	public GenericMenu(Activity ctx){
		
		this.ctx = ctx;
		
	}
	
	/**
	 * Pairs display text with one kind of id; only the id given to the constructor is set, and the
	 * others stay null or zero.
	 */
	public static class DefautItem{
		
		private String text;
		private Enum<?> enum_id;
		private double double_id;
		private float float_id;
		private int int_id;
		private String string_id;
		
		public DefautItem(String text) {
			this.text = text;
		}
		public DefautItem(Enum<?> enum_id, String text) {
			this.enum_id = enum_id;
			this.text = text;
		}
		public DefautItem(double double_id, String text) {
			this.double_id = double_id;
			this.text = text;
		}
		public DefautItem(float float_id, String text) {
			this.float_id = float_id;
			this.text = text;
		}
		public DefautItem(int int_id, String text) {
			this.int_id = int_id;
			this.text = text;
		}
		/**
		 * Told apart from the single-String constructor only by argument count: here the first
		 * String is the id.
		 */
		public DefautItem(String string_id, String text) {
			this.string_id = string_id;
			this.text = text;
		}
		
		public String getText() {
			return text;
		}
		public void setText(String text) {
			this.text = text;
		}
		public Enum<?> getEnum_id() {
			return enum_id;
		}
		public void setEnum_id(Enum<?> enum_id) {
			this.enum_id = enum_id;
		}
		public double getDouble_id() {
			return double_id;
		}
		public void setDouble_id(double double_id) {
			this.double_id = double_id;
		}
		public float getFloat_id() {
			return float_id;
		}
		public void setFloat_id(float float_id) {
			this.float_id = float_id;
		}
		public int getInt_id() {
			return int_id;
		}
		public void setInt_id(int int_id) {
			this.int_id = int_id;
		}
		public String getString_id() {
			return string_id;
		}
		public void setString_id(String string_id) {
			this.string_id = string_id;
		}
	}
	
	public class DefaultAdapterListView extends BaseAdapter{

	    private LayoutInflater mInflater;
	    private List<DefautItem> itens;
	    private DefautItem selected;


	    public DefaultAdapterListView (Context context, List<DefautItem> itens) {
	        mInflater = LayoutInflater.from(context);
	        this.itens = itens;
	    }

	    public LayoutInflater getmInflater() {
			return mInflater;
		}

		public void setmInflater(LayoutInflater mInflater) {
			this.mInflater = mInflater;
		}

		public List<DefautItem> getItens() {
			return itens;
		}

		public void setItens(List<DefautItem> itens) {
			this.itens = itens;
		}

		public int getCount() {
	        return itens.size();
	    }

	    public DefautItem getItem(int position) {
	        return itens.get(position);
	    }

	    public long getItemId(int position) {
	        return position;
	    }

	    public View getView(int position, View view, ViewGroup viewGroup) {
	        DefautItem item = itens.get(position);
	        // A fresh view is inflated on every call and the passed-in view is ignored.
	        view = mInflater.inflate(R.layout.generic_menu_list_item, null);
	        TextView titulo = (TextView)view.findViewById(R.id.generic_menu_list_item_text);
	        // Item text is parsed as HTML, so markup such as bold tags renders styled.
	        titulo.setText(Html.fromHtml(item.getText()), TextView.BufferType.SPANNABLE);
	        return view;
	    }

		public DefautItem getSelected() {
			return selected;
		}

		public void setSelected(DefautItem selected) {
			this.selected = selected;
		}

	}
	
	/**
	 * values must be non-null here, because the adapter's getCount calls size on it during the
	 * width loop.
	 */
	public void configureGenericMenu(){
		
		LayoutInflater layoutInflater = (LayoutInflater)ctx.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = layoutInflater.inflate(R.layout.generic_menu, null);
        
        lv = (ListView) popupView.findViewById(R.id.generic_menu_list);
        DefaultAdapterListView adapter = new DefaultAdapterListView(ctx, values);
        lv.setAdapter(adapter);
        // A zero (transparent) cache color hint keeps the list from drawing a solid background
        // while scrolling.
        lv.setCacheColorHint(0);

        
        int largura = 0;
        View item = null;
        // Each item is measured with no size limit; an item wider than the current width sets it
        // to its own width plus 100, so items 150 then 300 pixels wide give 250 and then 400.
        for(int i=0;i<lv.getAdapter().getCount();i++) {
            item = lv.getAdapter().getView(i, item, lv);
            item.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            item.measure(0, 0);
            if(item.getMeasuredWidth() > largura) { 
                largura = item.getMeasuredWidth() + 100;
            }
        }
        
        // The popup is focusable so its content view can receive the back and menu keys handled
        // below.
        popupWindow = new PopupWindow(popupView,
        		largura, 
                          RelativeLayout.LayoutParams.WRAP_CONTENT,
                          true);
        
        
        // A background drawable is needed for outside touches and the back key to reach the popup
        // on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean result = false;
				
				// Only the first down press of menu or back counts; repeats and key-up events fall
				// through. The key is consumed even when the popup is already hidden.
				if ((keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN)
				{
					if(popupWindow != null && popupWindow.isShowing()){
						popupWindow.dismiss();
					}
					
					result = true;
					
				}
				return result;
			}
		});
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				 // The selection is stored before the popup closes, then the host is called; a
				 // host that does not implement IGenericMenu fails the cast.
				 DefautItem clicado = (DefautItem) lv.getItemAtPosition(position);
				 setSelected(clicado);
				 popupWindow.dismiss();
				 ((IGenericMenu)ctx).menuClicked(selected);
			}
		});
        
	}
	
	public void showAsDefautMenu(){
		
		// A second call while showing closes the menu. If configureGenericMenu never ran, the else
		// branch fails because popupView is null.
		if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
        	configureListViewPosition(false);
        	// lv serves as the anchor for the window token; the popup sits at the bottom of the
        	// screen.
        	popupWindow.showAtLocation(lv, Gravity.BOTTOM, 0, 0);
        }		
	}
	
	public void showAsDropDownMenu(View v){
		
		if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
        	configureListViewPosition(true);
        	popupWindow.showAsDropDown(v, 0, 0);
        }		
	}
	
	/**
	 * Passing 0 to addRule clears that rule, so the top and bottom alignments never apply
	 * together.
	 */
	private void configureListViewPosition(boolean isDropDownMenu){
		
		ListView listView = (ListView)popupView.findViewById(R.id.generic_menu_list);
		RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) listView.getLayoutParams();

		if(isDropDownMenu){
			param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		}
		else{
			param.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
			param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		}
		
		listView.setLayoutParams(param);
	}
	
	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	public void setPopupWindow(PopupWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	public List<DefautItem> getValues() {
		return values;
	}

	public void setValues(List<DefautItem> values) {
		this.values = values;
	}

	public DefautItem getSelected() {
		return selected;
	}

	public void setSelected(DefautItem selected) {
		this.selected = selected;
	}

	public Activity getCtx() {
		return ctx;
	}

	public void setCtx(Activity ctx) {
		this.ctx = ctx;
	}

	/**
	 * Sets values at construction, so configureGenericMenu can be called directly afterwards.
	 */
	public GenericMenu(Activity ctx, List<DefautItem> values){
		this.ctx = ctx;
		this.values = values;
	}

	/**
	 * Implemented by the host Activity; it receives the item already stored as selected.
	 */
	public interface IGenericMenu{
		
		public void menuClicked(DefautItem itemClicado);
		
	}
	
}
