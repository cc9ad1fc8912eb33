package com.evtelin.carikata.core.data.store;

import android.content.Context;

import com.evtelin.carikata.core.domain.data.source.Store;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the word lists from assets/words.txt: one line per category, in the category screen's
 * order after "Acak", the words split by commas.
 */
public class StoreImpl implements Store {
    private final Context context;

    public StoreImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<String> getWords(int category) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("words.txt"), StandardCharsets.UTF_8))) {
            String line = null;
            for (int i = 0; i < category; i++) {
                line = reader.readLine();
            }
            return Arrays.asList(line.trim().split("\\s*,\\s*"));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the word lists", e);
        }
    }
}
