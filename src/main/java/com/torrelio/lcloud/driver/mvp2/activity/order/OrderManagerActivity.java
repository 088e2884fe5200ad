/*
 * Shows the order list as four tabs, each backed by its own OrderManagerFragment in a ViewPager.
 * Each tab is paired by index with a status string, and the page the screen opens on comes from
 * the start() extra. Toolbar home closes the screen, and a new intent broadcasts a refresh event.
 */
package com.torrelio.lcloud.driver.mvp2.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import app.mvp.ui.SimpleActivity;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.mall.adapter.TitledPagerAdapter;
import com.torrelio.lcloud.driver.mvp2.fragment.order.OrderManagerFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderManagerActivity extends SimpleActivity {
  @BindView(R.id.tabLayout)
  TabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tvTitle)
  TextView tvTitle;

  private TitledPagerAdapter adapter;

  private ArrayList<Fragment> fragments=new ArrayList<>();

  /**
   * The entity string is stored under "status". initViews parses it as an integer page index, so
   * it should hold a decimal number from 0 to 3.
   */
  public static void start(Context context,String entity) {
    Intent intent = new Intent(context, OrderManagerActivity.class);
    intent.putExtra("status",entity);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_order_manager;
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void initViews() {
    StatusBarUtil.setColor(this, getResources().getColor(R.color.write), 50);//修改状态栏颜色
    // Integer.parseInt throws on a missing or non-numeric extra, so the screen can only open when
    // start() supplied a numeric status.
    String status=getIntent().getStringExtra("status");
    toolbar.setTitle("");
    tvTitle.setText("我的订单");
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setHomeButtonEnabled(true);
    // Four status strings, one per page, in the same order as the titles below. The adapter
    // receives them with the key "status".
    List<String> statuess=new ArrayList<>();
    statuess.add("20");
    statuess.add("21");
    statuess.add("22");
    statuess.add("");

    // One fragment and one tab are added per status entry, so the page count follows the status
    // list size.
    for(int i=0;i<statuess.size();i++){
      fragments.add(new OrderManagerFragment());
      tabLayout.addTab(tabLayout.newTab());
    }
    List<String> title = new ArrayList<>();
    title.add("待付款");
    title.add("待发货");
    title.add("待收货");
    title.add("全部订单");
    adapter = new TitledPagerAdapter(getSupportFragmentManager(), fragments, title, "status", statuess);
    // A limit of 1 keeps the pages next to the current one alive while swiping.
    viewPager.setOffscreenPageLimit(1);
    viewPager.setAdapter(adapter);
    // The parsed status selects the starting page, for example "2" opens the third tab.
    viewPager.setCurrentItem(Integer.parseInt(status));
    // Passing false stops the tabs from being rebuilt automatically when the adapter changes.
    tabLayout.setupWithViewPager(viewPager, false);
    // Tab texts are set after setupWithViewPager, because that call fills the tabs from the
    // adapter. This gives each tab its title from the list by index.
    for (int i = 0; i < title.size(); i++) {
      tabLayout.getTabAt(i).setText(title.get(i));
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A relaunch reuses this screen and only posts the string event, so subscribers listening for
    // String events can reload their lists.
    EventBus.getDefault().post("WabillRefresh");
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }
}
