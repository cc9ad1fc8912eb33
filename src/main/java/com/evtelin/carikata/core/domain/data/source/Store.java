package com.evtelin.carikata.core.domain.data.source;

import java.util.List;

/**
 * The word lists of the categories.
 */
public interface Store {
    /** The words of a category, numbered as on the category screen (1 is the first after "Acak"). */
    List<String> getWords(int category);
}
