/*
 * A three-level region picker. A four-column grid shows either the top-level list or the children
 * of one chosen entry, and a header names the current parent beside a return button. Tapping an
 * entry with children builds an index path ending in -1 and passes it to applyPath, which redraws
 * each level down that path. Tapping a leaf resolves the index path to entities and hands their
 * codes, names and indexes to OnCitySelectListener. firstIndex, secondIndex and thirdIndex hold
 * the path that the click handler, the return button and the show methods share, and selectedPath
 * holds the last path applied. The show methods insert an "all" entry at index 0 of the list they
 * display, so the indexes that are reported count that entry.
 */
package com.torrelio.lcloud.driver.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.adapter.RvCitySelectAdapter;
import com.torrelio.lcloud.driver.entity.CitySelectEntity;

import app.data.DataCache;

import java.util.ArrayList;
import java.util.List;

public class CitySelectView extends LinearLayout {

    @BindView(R.id.tv_currentCity)
    TextView tvCurrentCity;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    /**
     * These hold the indexes of the chosen entry at each level, starting at -1; the show methods
     * overwrite them from the path being drawn, and showTopLevel resets firstIndex to 0.
     */
    Integer firstIndex = -1;//第一级选择
    Integer secondIndex = -1;//第二级选择
    Integer thirdIndex = -1;//第三级选择
    private RvCitySelectAdapter adapter;

    private Context context;

    /**
     * Loaded from DataCache on the first setSelectedPath or applyPath. The show methods insert
     * entries into it and into its sublists in place, so later index lookups see the inserted
     * entries.
     */
    private List<CitySelectEntity> cityList;

    /**
     * Restores a previously reported path by redrawing the levels down to its depth and then
     * asking the adapter to mark a position. A one-entry path passes -1, so no item is marked; for
     * two or three entries the last index is marked. For example, [3, 5] shows the children of
     * entry 3 and marks position 5. Paths of any other length leave the view as it is.
     */
    public void setSelectedPath(List<Integer> selectedPath) {
        this.selectedPath = selectedPath;
        // reload list
        if (cityList == null || cityList.equals("")){
            cityList = DataCache.getInstance(context).getCitySelectList();//城市选择数据
        }
        // If the cache returns null, nothing is redrawn and only selectedPath changes.
        if (cityList != null) {
            if (selectedPath.size() == 1) {
                showTopLevel(selectedPath);
                adapter.setDataWithSelection(adapter.getData(),-1);//指定顶级中的二级位置刷新列表
            } else if (selectedPath.size() == 2) {
                showTopLevel(selectedPath);
                showSecondLevel(selectedPath);
                adapter.setDataWithSelection(adapter.getData(),selectedPath.get(1));//指定顶级中的二级位置刷新列表
            } else if (selectedPath.size() == 3) {
                showTopLevel(selectedPath);
                showSecondLevel(selectedPath);
                showThirdLevel(selectedPath);
                adapter.setDataWithSelection(adapter.getData(),selectedPath.get(2));//指定顶级中的二级位置刷新列表
            }
        }
    }

    /**
     * 已选择路径
     */
    private List<Integer> selectedPath;


    public interface OnCitySelectListener {
        //(选择的code列表， 选择的name列表)
        void onSelected(List<String> codeList, List<String> nameList, List<Integer> indexPath);

    }

    /**
     * Copies codes in list order. buildEntities returns one entity per path level, so the codes
     * line up with the index path passed to the listener.
     */
    private List<String> extractCodes(List<CitySelectEntity> data) {
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            codes.add(data.get(i).getCode());
        }
        return codes;
    }

    /**
     * Same walk as extractCodes, collecting display names instead.
     */
    private List<String> extractNames(List<CitySelectEntity> data) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            names.add(data.get(i).getName());
        }
        return names;
    }

    /**
     * Keeps a single listener; a later call replaces it, and null stops leaf taps from being
     * reported.
     */
    public void setOnItemClick(OnCitySelectListener listener) {
        this.onSelectListener = listener;
    }

    public OnCitySelectListener onSelectListener;

    /**
     * Inflates the layout into this view and binds the header, return text and grid. It sets up a
     * vertical grid of four columns and attaches the adapter. No city data is read here; it
     * arrives with setSelectedPath.
     */
    public CitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_city_select, this);
        ButterKnife.bind(this, view);

        // Hidden while the top level is shown; the second and third level views make it visible.
        tvReturn.setVisibility(View.GONE);
        // GridLayoutManager is a LinearLayoutManager, so the vertical orientation applies to the
        // grid.
        LinearLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCity.setLayoutManager(manager);
        adapter = new RvCitySelectAdapter(context);
        // itemClickListener is a field initializer, and those run before the constructor body, so
        // the listener already exists here.
        adapter.setOnItemClickListener(itemClickListener);
        rvCity.setAdapter(adapter);
    }

    /**
     * Scans for the entry at index and returns null when index lies outside 0..size-1, for example
     * -1, instead of throwing.
     */
    private CitySelectEntity findEntity(int index) {
        for (int i = 0; i < cityList.size(); i++) {
            if (i == index)
                return cityList.get(i);
        }
        return null;
    }

    /**
     * The child index is range-checked the same way and returns null, but index itself is passed
     * straight to cityList.get.
     */
    private CitySelectEntity findChildEntity(int index, int childIndex) {
        for (int i = 0; i < cityList.get(index).getSubList().size(); i++) {
            if (i == childIndex)
                return cityList.get(index).getSubList().get(i);
        }
        return null;
    }

    /**
     * Only grandIndex is checked by the scan; index and childIndex are used directly.
     */
    private CitySelectEntity findGrandChildEntity(int index, int childIndex, int grandIndex) {
        for (int i = 0; i < cityList.get(index).getSubList().get(childIndex).getSubList().size(); i++) {
            if (i == grandIndex)
                return cityList.get(index).getSubList().get(childIndex).getSubList().get(i);
        }
        return null;
    }

    /**
     * Turns an index path of one to three entries into the entities along it, top level first. For
     * example, [2, 0] gives top-level entry 2 and then its first child. Any other size yields an
     * empty list. Indexes are taken against the lists as they are now, so inserted "all" entries
     * count.
     */
    private List<CitySelectEntity> buildEntities(List<Integer> indexList) {

        LogUtils.eTag("TAG",new Object[]{"-----"+indexList.toString()});
        List<CitySelectEntity> entityList = new ArrayList<>();

        switch (indexList.size()) {
            case 1:
                CitySelectEntity entity = findEntity(indexList.get(0));
                entityList.add(entity);
                break;
            case 2:
                CitySelectEntity _child = findEntity(indexList.get(0));
                CitySelectEntity child = findChildEntity(indexList.get(0), indexList.get(1));
                entityList.add(_child);
                entityList.add(child);
                break;
            case 3:
                CitySelectEntity _one = findEntity(indexList.get(0));
                CitySelectEntity _two = findChildEntity(indexList.get(0), indexList.get(1));
                CitySelectEntity _three = findGrandChildEntity(indexList.get(0), indexList.get(1), indexList.get(2));
                entityList.add(_one);
                entityList.add(_two);
                entityList.add(_three);
                break;
        }

        return entityList;
    }

    /**
     * Returns the same list object, not a copy, so the listener receives the list built in the
     * click handler.
     */
    private List<Integer> asIndexList(List<Integer> data) {
        return data;
    }

    /**
     * Handles grid taps. position indexes adapter.getData(), which is the list currently shown,
     * and the tapped entry's level decides which index field it fills.
     */
    RvCitySelectAdapter.CitySelectClickListener itemClickListener = new RvCitySelectAdapter.CitySelectClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            int level = adapter.getData().get(position).getLevel();//点击的级数
            List<CitySelectEntity> sub = adapter.getData().get(position).getSubList();
            // Entries with a non-empty sublist drill down instead of reporting.
            if (sub!=null && sub.size()>0){
                switch (level) {
                    case 1://选中当前，显示二级页面
                        firstIndex=position;

                        List<Integer> newPath1 = new ArrayList<>();
                        newPath1.add(firstIndex);
                        // The trailing -1 makes the path two entries long, so applyPath also shows
                        // the second level, and showSecondLevel copies the -1 into secondIndex.
                        newPath1.add(-1);
                        applyPath(newPath1);//更新视图
                        break;
                    case 2://选中当前，显示三级页面
                        // Falls back to the applied path when no top-level index has been recorded
                        // yet.
                        if (firstIndex==-1)
                            firstIndex = selectedPath.get(0);
                        secondIndex=position;
                        List<Integer> newPath2 = new ArrayList<>();
                        newPath2.add(firstIndex);
                        newPath2.add(secondIndex);
                        // With three entries, applyPath shows the grandchildren under [firstIndex,
                        // secondIndex], and thirdIndex becomes -1.
                        newPath2.add(-1);
                        applyPath(newPath2);//更新视图
                        break;
                    // A level-3 entry that has children only records the indexes; the list and
                    // header stay as they are.
                    case 3:
                        if (firstIndex==-1)
                            firstIndex = selectedPath.get(0);
                        if (secondIndex==-1)
                            secondIndex = selectedPath.get(1);
                        thirdIndex = position;

                        break;
                }
            }else {//没有下级时，触发监听，并设置选中item
                switch (level) {
                    case 1:
                        // A top-level leaf, such as the inserted entry at index 0, reports a
                        // one-entry path like [0].
                        firstIndex=position;

                        List<Integer> indexList = new ArrayList<>();
                        indexList.add(firstIndex);

                        List<CitySelectEntity> newPath1 = buildEntities(indexList);

                        if (onSelectListener != null) {
                            onSelectListener.onSelected(extractCodes(newPath1), extractNames(newPath1),asIndexList(indexList));//路径
                        }
                        break;
                    case 2:
                        if (firstIndex==-1)
                            firstIndex = selectedPath.get(0);
                        secondIndex=position;

                        List<Integer> newIndexList2 = new ArrayList<>();
                        newIndexList2.add(firstIndex);
                        newIndexList2.add(secondIndex);

                        List<CitySelectEntity> newPath2 = buildEntities(newIndexList2);

                        if (onSelectListener != null) {
                            onSelectListener.onSelected(extractCodes(newPath2), extractNames(newPath2),asIndexList(newIndexList2));//路径
                        }
                        break;
                    case 3:
                        if (firstIndex==-1)
                            firstIndex = selectedPath.get(0);
                        if (secondIndex==-1)
                            secondIndex = selectedPath.get(1);
                        thirdIndex = position;

                        //根据路径生获取选择列表
                        List<Integer> newIndexList3 = new ArrayList<>();
                        newIndexList3.add(firstIndex);
                        newIndexList3.add(secondIndex);
                        newIndexList3.add(thirdIndex);

                        List<CitySelectEntity> newPath3= buildEntities(newIndexList3);

                        if (onSelectListener != null) {
                            onSelectListener.onSelected(extractCodes(newPath3), extractNames(newPath3),asIndexList(newIndexList3));//路径
                        }
                        break;
                }

                //点击后列表页面中的选中显示
               adapter.setDataWithSelection(adapter.getData(),position);
            }
        }
    };

    /**
     * Goes back one level, using adapter.getSecondLevel() as the level being shown. A value of 2
     * reapplies [firstIndex] to return to the top list, and 3 reapplies [firstIndex, secondIndex]
     * to return to the second list. Any other value does nothing.
     */
    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        switch (adapter.getSecondLevel()){
            case 2://当前页面为二级页面，返回高一级，即一级
                List<Integer> topIndexList2 = new ArrayList<>();
                topIndexList2.add(firstIndex);
                applyPath(topIndexList2);
                break;
            case 3://当前页面为三级，返回高一级，即二级
                List<Integer> topIndexList3 = new ArrayList<>();
                topIndexList3.add(firstIndex);
                topIndexList3.add(secondIndex);
                applyPath(topIndexList3);
        }
    }

    /**
     * Stores path as selectedPath and redraws the levels down to its length, like setSelectedPath
     * but without marking an item. Each show call sets the header, the return button and the
     * adapter data, so the deepest call made decides what is visible.
     */
    private void applyPath(List<Integer> path) {
        selectedPath = path;

        if (cityList == null || cityList.equals("")) {
            cityList = DataCache.getInstance(context).getCitySelectList();//城市选择数据
        }
        if (cityList != null) {
            if (path.size() == 1) {
                showTopLevel(path);
            } else if (path.size() == 2) {
                showTopLevel(path);
                showSecondLevel(path);
            } else if (path.size() == 3) {
                showTopLevel(path);
                showSecondLevel(path);
                showThirdLevel(path);
            }
        }
    }

    /**
     * Resets firstIndex to 0, makes sure a level-1 "全国" entry sits at index 0 of cityList, and
     * shows the whole top list. The check looks only at index 0, so repeated calls do not insert
     * it twice. toPath is not read.
     */
    private void showTopLevel(List<Integer> toPath) {

        firstIndex = 0;
        if (!cityList.get(0).getName().equals("全国")){
            //插入全国
            CitySelectEntity all = new CitySelectEntity();
            all.setCode("01");
            all.setLevel(1);
            all.setName("全国");
            cityList.add(0,all);
        }
        // firstIndex is 0 here, so the header shows the name of the entry at index 0.
        tvCurrentCity.setText(cityList.get(firstIndex).getName());
        tvReturn.setVisibility(View.GONE);
        adapter.setData(cityList);
    }

    /**
     * Shows the children of top-level entry toPath[0] and names that entry in the header. An "all"
     * entry carrying the parent's code is inserted in place at index 0 of that child list: "全省"
     * when the child at index 1 has children of its own, "全市" otherwise. The insert is skipped
     * when index 0 already has that name.
     */
    private void showSecondLevel(List<Integer> toPath) {
        firstIndex = toPath.get(0);
        secondIndex = toPath.get(1);

        tvReturn.setVisibility(View.VISIBLE);
        tvCurrentCity.setText(cityList.get(toPath.get(0)).getName());

        // Both the name check and the index 1 lookup are read before any insert, so they see the
        // list as it was on entry.
        String secondName = cityList.get(toPath.get(0)).getSubList().get(0).getName();
        String firstCode = cityList.get(toPath.get(0)).getCode();

        List<CitySelectEntity> _list = cityList.get(toPath.get(0)).getSubList().get(1).getSubList();
        List<CitySelectEntity> list =  cityList.get(toPath.get(0)).getSubList();
        if (_list != null && _list.size()>0){
            if (!secondName.equals("全省")){
                //插入全省
                CitySelectEntity allCity = new CitySelectEntity();
                allCity.setCode(firstCode);
                allCity.setLevel(2);
                allCity.setName("全省");
                list.add(0,allCity);
            }
        }else {//点击进入从第一个开始，尝试插入全市
            if (!secondName.equals("全市")){
                //插入全市
                CitySelectEntity allCity = new CitySelectEntity();
                allCity.setCode(firstCode);
                allCity.setLevel(2);
                allCity.setName("全市");
                list.add(0,allCity);
            }
        }
        adapter.setData(list);
    }

    /**
     * Shows the grandchildren under [toPath[0], toPath[1]] and puts the middle entry's name in the
     * header. A level-3 "全市" entry carrying that middle entry's code is inserted at index 0 unless
     * one is already there. toPath[2] only sets thirdIndex.
     */
    private void showThirdLevel(List<Integer> toPath) {
        firstIndex = toPath.get(0);
        secondIndex = toPath.get(1);
        thirdIndex = toPath.get(2);

        tvReturn.setVisibility(View.VISIBLE);
        tvCurrentCity.setText(cityList.get(toPath.get(0)).getSubList().get(toPath.get(1)).getName());

        String secondName = cityList.get(toPath.get(0)).getSubList().get(toPath.get(1)).getSubList().get(0).getName();
        String firstCode = cityList.get(toPath.get(0)).getSubList().get(toPath.get(1)).getCode();

        List<CitySelectEntity> list = cityList.get(toPath.get(0)).getSubList().get(toPath.get(1)).getSubList();

        if (!secondName.equals("全市")){
            //插入全市
            CitySelectEntity allCity = new CitySelectEntity();
            allCity.setCode(firstCode);
            allCity.setLevel(3);
            allCity.setName("全市");
            list.add(0,allCity);
        }

        adapter.setData(list);
    }

}
