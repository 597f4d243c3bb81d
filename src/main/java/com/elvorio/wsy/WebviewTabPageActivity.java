package com.elvorio.wsy;

/**
 * 商城自己的网页
 */
public class WebviewTabPageActivity extends webviewActivity {
}
