/*
 * Shows an about page with the app version name and a server-fetched list of titles that open as
 * web pages when tapped. init wires the views and adapter, sends request id 1 and shows the
 * waiting overlay. The handler hides the overlay, validates the reply, fills arrItems from
 * aboutUsList and refreshes the adapter. arrItems is shared by the adapter, the click listener and
 * the handler, so it is created before the adapter is attached.
 */
package com.elvorio.wsy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvorio.wsy.items.UsDetailItem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.selrivo.ConfigInfo;
import org.selrivo.net.CallUtils;
import org.selrivo.net.NetConfiguration;
import org.selrivo.net.RetrofitUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends UIBaseActivity {
	private TextView versionCodeTextView;
	private ListView listView;
	private MyAdapter adapter;
	/**
	 * A ListView position indexes straight into this list, for both row drawing and click
	 * handling.
	 */
	private List<UsDetailItem> arrItems;// 列表项目信息文件集
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		init();
	}
	
	private void init(){
		waitingBox = (RelativeLayout) findViewById(R.id.section_progress);
		waitingBox.bringToFront();
		waitingBox.setVisibility(View.GONE);
		
		arrItems=new ArrayList<UsDetailItem>();
		
		findViewById(R.id.btnBack).setOnClickListener(this);
		((TextView)findViewById(R.id.tvTitle)).setText(R.string.label_about_us);
		//版本号
		versionCodeTextView=(TextView) findViewById(R.id.version_code_aboutus_tv);
		// Prefixing with an empty string turns a null version name into the text "null" instead of
		// throwing.
		versionCodeTextView.setText(""+Utils.getVersionName(this));
		//列表内容
		listView=(ListView) findViewById(R.id.detail_us_lv);
		adapter=new MyAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
            	String linkPath=arrItems.get(position).toUrl;
            	// Splitting the base address on "/" gives the scheme with its colon at index 0, an
            	// empty string at 1 and the host at 2. This line therefore rebuilds scheme plus
            	// "//" plus host. Links on that origin open in the tab web page with the home
            	// button hidden; all others open in the plain web view.
            	String link_start="https://admin.vendor.example/weixinpl/mshop/".split("/")[0]+"//"+"https://admin.vendor.example/weixinpl/mshop/".split("/")[2];
            	Intent it;
            	if(linkPath.startsWith(link_start)){
            		it = new Intent(mContext, WebviewTabPageActivity.class);
					it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
					it.putExtra(GlobalConst.WEB_IF_NOHOME, true);
					it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
            	}else{
            		it = new Intent(mContext,webviewActivity.class);
					it.putExtra(GlobalConst.WEB_LOAD_URL, linkPath);
					it.putExtra(GlobalConst.WEB_IF_HIDE_TOPRIGHT_ALL, true);
            	}
				startActivity(it);
            }
        });
		
		// The 1 passed here comes back as the message's "type" value and selects case 1 in the
		// handler.
		CallUtils.getAboutUs getAboutUs = RetrofitUtils.createApi(this, CallUtils.getAboutUs.class);
		RetrofitUtils.Request(mContext, 1, getAboutUs.getCall(ConfigInfo.platformId), handler);
		showWaitingView();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			finish();
			break;
		}
	}
	private class  ViewHolder{
		TextView name;
	}
	private class MyAdapter extends BaseAdapter{
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		public MyAdapter() {}//构造方法.
		@Override
		public int getCount() {return arrItems.size();}
		@Override
		public UsDetailItem getItem(int position) {return arrItems.get(position);}
		@Override
		public long getItemId(int position) {return position;}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			UsDetailItem item=getItem(position);
			ViewHolder holder;
			// A new row is inflated and tagged only when no recycled view is given, so AutoUtils
			// scaling runs once per row view. Recycled rows reuse the ViewHolder from their tag.
			if(convertView==null){
				convertView = mInflater.inflate(R.layout.list_item_aboutusdetailes, null);
				holder = new ViewHolder();
				holder.name = (TextView) convertView.findViewById(R.id.name_aboutusdetail_tv);
				convertView.setTag(holder);
				AutoUtils.autoSize(convertView);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			holder.name.setText(""+item.title);
			return convertView;
		}
	}
	/**
	 * 关于我们接口回调.
	 */
	public Handler handler = new Handler(){@Override
	public void handleMessage(Message msg) {
		if(mContext==null) return;//activity已不存在.
		hideWaitingView();
		
		// The reply is read from the message Bundle: "type" is the request id, "state" the network
		// outcome and "content" the raw body.
		int callid = msg.getData().getInt("type");
		int isNetworkError = msg.getData().getInt("state");
		String contentStr = msg.getData().getString("content");

		JSONObject jsContentObj = null;
		int isJsonError=NetConfiguration.NET_RESULT_ERROR_CONTENT;
		// Parsing is tried only when no server error occurred, and a parse failure leaves the
		// content-error value. So a network error is reported first, then bad content, and only
		// then does the code dispatch on callid.
		if (isNetworkError != NetConfiguration.NET_RESULT_ERROR_SERVER) {
			try {
				jsContentObj = new JSONObject(contentStr);
				if (jsContentObj != null) {
					isJsonError=NetConfiguration.NET_RESULT_OK;
				}
			}catch (Exception ex) {
				isJsonError=NetConfiguration.NET_RESULT_ERROR_CONTENT;
			}
		}
		
		if (isNetworkError == NetConfiguration.NET_RESULT_ERROR_SERVER) {
			Toast.makeText(mContext, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
		} else if (isJsonError == NetConfiguration.NET_RESULT_ERROR_CONTENT) {
			Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
		} else {
			switch (callid) {
			case 1://关于我们接口.
				try {
					String resultStr = jsContentObj.getString(GlobalConst._STATUS);
					// A missing msg field makes getString throw, which the catch turns into the
					// content-error toast.
					if (resultStr == null || !resultStr.equals(GlobalConst.RESULT_OK)) {
						String msgStr = jsContentObj.getString(GlobalConst._MSG);
						Toast.makeText(mContext, msgStr, Toast.LENGTH_SHORT).show();
					} else {//解析信息文件部分.
						// Items are appended without clearing, so each successful reply adds to
						// the rows already shown. A missing aboutUsList key is reported as a
						// content error.
						JSONArray dataArr = jsContentObj.getJSONArray("aboutUsList");
						int arrCount = dataArr.length();
						for (int i = 0; i < arrCount; i++) {
							JSONObject dataObj = dataArr.getJSONObject(i);
							UsDetailItem item = new UsDetailItem();
							item.setPropertys(dataObj);
							arrItems.add(item);
						}
						adapter.notifyDataSetChanged();//跟新信息.
					}
				} catch (JSONException e) {
					Toast.makeText(mContext, R.string.error_msg_content, Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
				break;
			}
		}
	}};
}
