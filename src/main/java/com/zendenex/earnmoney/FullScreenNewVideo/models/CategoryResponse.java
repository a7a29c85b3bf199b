/*
 * Holds a Gson-parsed category reply: an integer success flag plus rows that pair a numeric id
 * with a display name, read back only through getters.
 */
package com.zendenex.earnmoney.FullScreenNewVideo.models;

import java.util.List;

public class CategoryResponse {
    /**
     * Bound to the JSON key categoryData; it stays null, not empty, when the key is absent, so
     * callers must null-check getCategories.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("categoryData")
    private List<Category> categories;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("success")
    private int success;

    public List<Category> getCategories() {
        return this.categories;
    }

    public int getSuccess() {
        return this.success;
    }

    public static class Category {
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("CategoryID")
        int categoryId;

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("CategoryName")
        String categoryName;

        public String getCategoryName() {
            return this.categoryName;
        }

        public int getCategoryId() {
            return this.categoryId;
        }
    }
}
