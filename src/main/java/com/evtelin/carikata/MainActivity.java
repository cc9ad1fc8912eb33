/*
 * Shows the level names from the levels string array in a list; tapping a row opens the category
 * screen with that level's name.
 */
package com.evtelin.carikata;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evtelin.carikata.Feature.Kategori.KategoriActivity;
import com.evtelin.carikata.base.BaseActivity;

/**
 * The launcher: the five levels; a tap opens the category screen for that level.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final String[] levels = getResources().getStringArray(R.array.levels);
        ListView list = findViewById(R.id.lvLevels);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, levels));
        // position indexes the same array the adapter shows, so the name passed matches the tapped
        // row.
        list.setOnItemClickListener((parent, view, position, id) -> KategoriActivity.start(this, levels[position]));
    }
}
