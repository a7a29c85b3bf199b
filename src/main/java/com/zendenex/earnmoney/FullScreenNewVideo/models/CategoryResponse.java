package com.zendenex.earnmoney.FullScreenNewVideo.models;

import java.util.List;

/**
 * Fields keep Java defaults until set: categories is null rather than empty, and success is 0.
 */
public class CategoryResponse {
    @e.e.b.a.a_2
    @e.e.b.a.c_2("categoryData")
    private List<Category2> categories;

    @e.e.b.a.a_2
    @e.e.b.a.c_2("success")
    private int success;

    public List<Category2> getCategories() {
        return this.categories;
    }

    public int getSuccess() {
        return this.success;
    }

    /**
     * Keep the annotation strings exactly as written, including capitals, when renaming these
     * fields.
     */
    public static class Category2 {
        @e.e.b.a.a_2
        @e.e.b.a.c_2("CategoryID")
        int categoryId;

        @e.e.b.a.a_2
        @e.e.b.a.c_2("CategoryName")
        String categoryName;

        public String getCategoryName() {
            return this.categoryName;
        }

        public int getCategoryId() {
            return this.categoryId;
        }
    }
}
