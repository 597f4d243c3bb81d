/*
 * Shows the signed-in user's name, portrait and two QR images, all read from myglobal.user.
 * onCreate inflates the layout, initView finds and sizes the views and hides the Weixin row when
 * the user has no valid Weixin value, and initData then fills those views. The back button closes
 * the screen.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

/*
	二维码
 */
public class myQRActivity extends MyBaseActivity {
    RoundedImageView iv_photo;
    TextView tvName;
    ImageView ivQR1;
    ImageView ivQR2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        // initView must run before initData, because initData writes into the views that initView
        // looks up.
        initView();
        initData();
    }
    void initView(){
        ((TextView)findViewById(R.id.tvTitle)).setText("我的二维码");
        findViewById(R.id.btnBack).setOnClickListener(this);

        iv_photo = (RoundedImageView)findViewById(R.id.iv_photo);
        tvName = (TextView)findViewById(R.id.tvName);
        ivQR1 = (ImageView)findViewById(R.id.ivQR1);
        ivQR2 = (ImageView)findViewById(R.id.ivQR2);
        // Each QR side is half the screen width after 40dp is subtracted. If 40dp is 120px on a
        // 1080px-wide screen, each side is (1080 - 120) / 2 = 480px.
        int width = (myglobal.SCR_WIDTH-MyUtil.convertDipToPixels(mContext,40))/2;
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams)ivQR1.getLayoutParams();
        // The cast requires the views' parent to be a LinearLayout. When the params are null, the
        // view keeps its layout size.
        if(lp1!=null){
            lp1.width=width;
            lp1.height=width;
            ivQR1.setLayoutParams(lp1);
        }
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)ivQR2.getLayoutParams();
        if(lp2!=null){
            lp2.width=width;
            lp2.height=width;
            ivQR2.setLayoutParams(lp2);
        }
        if(!MyUtil.isValid(myglobal.user.getWeixin())){
            findViewById(R.id.llWeixin).setVisibility(View.GONE);
        }
        else{
            findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
        }
    }
    void initData(){

        tvName.setText(myglobal.user.getUserName());
        showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(),0,true,
                (int)getResources().getDimension(R.dimen.potraitSize),
                (int)getResources().getDimension(R.dimen.potraitSize)),iv_photo,optionsPortrait, 0);
        // Uses the same check that showed the Weixin row, so ivQR1 is left unloaded while that row
        // is hidden.
        if(MyUtil.isValid(myglobal.user.getWeixin())){
            showImageByLoader(myglobal.user.getWeixinQR(),ivQR1,optionsBanner, 1);
        }
        // The URL is written out here instead of coming from UtilsMe.getQrcodeUrl(0, idx), so
        // changes to the base address or platform id there do not reach this line.
        showImageByLoader( "http://app.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=0&idx="+myglobal.user.getUserIdx() ,ivQR2,optionsBanner, 1);
    }
    @Override
    public void onClick(View view) {
        // Only the back button is handled; clicks on other views do nothing.
        switch (view.getId()){
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
