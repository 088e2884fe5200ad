/*
 * Builds the picker from a list of SKUs in setSkuList and keeps the current choice per attribute
 * in selectedValues. After every change it re-runs updateValueViews, which asks isAvailable
 * whether each label may still be chosen. Taps go through onValueClick, which updates the choice
 * and then tells the listener that a value was taken back, that a full SKU is matched, or that a
 * value was chosen with rows still open. Labels exist only after setSkuList has built them, so
 * skuList is always set when the tap path reads it.
 */
package com.torrelio.lcloud.driver.widget.sku;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torrelio.lcloud.driver.R;
import com.torrelio.lcloud.driver.widget.sku.bean.Sku;
import com.torrelio.lcloud.driver.widget.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Attribute picker of the SKU dialog: one row per attribute name (颜色, 尺码 …) with its values as
 * tappable labels, in the order the SKUs list them. A value can be chosen only while some SKU in
 * stock has it together with the values already chosen for the other attributes. Tapping a chosen
 * value takes it back.
 */
public class SkuSelectScrollView extends ScrollView {

    /**
     * The ScrollView's only child; every name label and value row is added to it.
     */
    private LinearLayout attributeContainer;
    /**
     * Null until setSkuList runs; getSelectedAttributeList uses that to recognise an unbuilt
     * picker.
     */
    private List<Sku> skuList;
    /**
     * Attribute name to its distinct values.
     */
    private Map<String, List<String>> attributeValues = new LinkedHashMap<>();
    /**
     * Attribute name to the chosen value, "" while none is chosen.
     */
    private Map<String, String> selectedValues = new LinkedHashMap<>();
    /**
     * Attribute name to the labels of its values, in the same order as attributeValues.
     */
    private Map<String, List<TextView>> valueViews = new LinkedHashMap<>();
    /**
     * May stay null; onValueClick still updates the labels and only skips the reports.
     */
    private SkuSelectListener listener;

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributeContainer = new LinearLayout(context);
        attributeContainer.setOrientation(LinearLayout.VERTICAL);
        // A ScrollView accepts a single direct child, so all rows go into this vertical layout.
        addView(attributeContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSkuListener(SkuSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the rows from the attributes of all SKUs, with nothing chosen.
     */
    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
        // Clearing all maps and views lets a second call rebuild from scratch, which drops any
        // earlier choice.
        attributeValues.clear();
        selectedValues.clear();
        valueViews.clear();
        attributeContainer.removeAllViews();

        // Names and values keep their first-seen order. Example: SKUs 红/S, 蓝/S and 红/M give 颜色 →
        // [红, 蓝] and 尺码 → [S, M].
        for (Sku sku : skuList) {
            for (SkuAttribute attribute : sku.getSkuInfos()) {
                List<String> values = attributeValues.get(attribute.getName());
                if (values == null) {
                    values = new ArrayList<>();
                    attributeValues.put(attribute.getName(), values);
                    // Every name starts at "", which keeps matches from reading a null choice for
                    // any attribute found here.
                    selectedValues.put(attribute.getName(), "");
                }
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }

        // 8 dp in pixels, e.g. 16 px at density 2.0; the cast drops any fraction.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (Map.Entry<String, List<String>> entry : attributeValues.entrySet()) {
            // name and value are final so each label's listener captures its own pair.
            final String name = entry.getKey();
            TextView nameView = new TextView(getContext());
            nameView.setText(name);
            nameView.setPadding(padding, padding, padding, 0);
            attributeContainer.addView(nameView);

            LinearLayout valueRow = new LinearLayout(getContext());
            valueRow.setOrientation(LinearLayout.HORIZONTAL);
            List<TextView> views = new ArrayList<>();
            for (final String value : entry.getValue()) {
                TextView valueView = new TextView(getContext());
                valueView.setText(value);
                valueView.setPadding(padding, padding, padding, padding);
                valueView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClick(name, value);
                    }
                });
                valueRow.addView(valueView);
                views.add(valueView);
            }
            valueViews.put(name, views);
            // Many values scroll sideways instead of being cut off.
            HorizontalScrollView rowScroll = new HorizontalScrollView(getContext());
            rowScroll.addView(valueRow);
            attributeContainer.addView(rowScroll);
        }
        // Run once here so values without stock are greyed out before the first tap.
        updateValueViews();
    }

    /**
     * Shows the values of sku as chosen, without reporting to the listener.
     */
    public void setSelectedSku(Sku sku) {
        // Only names present in sku are overwritten; choices for other attributes stay as they
        // were.
        for (SkuAttribute attribute : sku.getSkuInfos()) {
            selectedValues.put(attribute.getName(), attribute.getValue());
        }
        updateValueViews();
    }

    /**
     * Every attribute in row order with its chosen value, "" for one not chosen yet. Null before
     * setSkuList.
     */
    public List<SkuAttribute> getSelectedAttributeList() {
        if (skuList == null) {
            return null;
        }
        List<SkuAttribute> attributes = new ArrayList<>();
        // LinkedHashMap order makes the list follow the rows on screen.
        for (Map.Entry<String, String> entry : selectedValues.entrySet()) {
            attributes.add(new SkuAttribute(entry.getKey(), entry.getValue()));
        }
        return attributes;
    }

    private void onValueClick(String name, String value) {
        if (value.equals(selectedValues.get(name))) {
            selectedValues.put(name, "");
            updateValueViews();
            if (listener != null) {
                // The report names the value just taken back, not "", so the listener knows which
                // one was dropped.
                listener.onAttributeUnselected(new SkuAttribute(name, value));
            }
            return;
        }
        selectedValues.put(name, value);
        // Labels are refreshed before the listener runs, so a listener that reads the picker sees
        // the new state.
        updateValueViews();
        if (listener == null) {
            return;
        }
        // A full match is reported on its own; onAttributeSelected is not called in that case.
        Sku sku = findSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onAttributeSelected(new SkuAttribute(name, value));
        }
    }

    /**
     * The SKU whose values are exactly the chosen ones, or null while an attribute is open.
     */
    private Sku findSelectedSku() {
        if (selectedValues.containsValue("")) {
            return null;
        }
        // Once every attribute is set, the first SKU whose values all agree is returned. Stock is
        // not checked here; only updateValueViews looks at stock.
        for (Sku sku : skuList) {
            if (matches(sku, null)) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Whether every attribute of sku, except skipName, agrees with the value chosen for it (an
     * open attribute agrees with anything).
     */
    private boolean matches(Sku sku, String skipName) {
        for (SkuAttribute attribute : sku.getSkuInfos()) {
            // A null skipName never equals a name, so findSelectedSku checks every attribute.
            if (attribute.getName().equals(skipName)) {
                continue;
            }
            String selected = selectedValues.get(attribute.getName());
            // Example: with 颜色=红 and 尺码="" chosen, SKU 红/M agrees, while SKU 蓝/S fails on 颜色.
            if (!selected.isEmpty() && !selected.equals(attribute.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether some SKU in stock has this value and fits the values chosen for the other
     * attributes.
     */
    private boolean isAvailable(String name, String value) {
        for (Sku sku : skuList) {
            // Skipping the attribute under test lets the user switch within a row. Example: with
            // 红/S chosen, 蓝 is checked against 尺码=S only, and it is enabled if SKU 蓝/S has stock
            // above 0.
            if (sku.getStockNum() <= 0 || !matches(sku, name)) {
                continue;
            }
            for (SkuAttribute attribute : sku.getSkuInfos()) {
                if (attribute.getName().equals(name) && attribute.getValue().equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Chosen values show in the primary colour, values that cannot be chosen are greyed out and
     * take no taps.
     */
    private void updateValueViews() {
        for (Map.Entry<String, List<TextView>> entry : valueViews.entrySet()) {
            String name = entry.getKey();
            for (TextView valueView : entry.getValue()) {
                String value = valueView.getText().toString();
                boolean selected = value.equals(selectedValues.get(name));
                // A chosen value stays enabled even without stock, so it can still be tapped to
                // take it back.
                boolean available = selected || isAvailable(name, value);
                valueView.setSelected(selected);
                valueView.setEnabled(available);
                if (selected) {
                    valueView.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else if (available) {
                    valueView.setTextColor(getResources().getColor(R.color.allTitle));
                } else {
                    valueView.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        }
    }
}
