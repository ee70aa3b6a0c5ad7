package com.ht.commons;

/**
 * Stand-in for the maker's library data-binding mapper (the library is not served): like the
 * data-binding adapters library's own mapper, which it reuses, it binds no layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
