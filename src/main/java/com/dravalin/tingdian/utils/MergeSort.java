/*
 * Sorts a list of JSON objects in place with a stable top-down merge sort. Each call copies the
 * two halves, sorts them recursively, then writes the merged sequence back over the original
 * list's positions.
 */
package com.dravalin.tingdian.utils;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MergeSort {

    // 合并两个子序列
    private static void merge(List<JSONObject> result, List<JSONObject> left, List<JSONObject> right, Comparator<JSONObject> comparator) {
        // k walks the target list; because left and right together hold exactly result.size()
        // elements, every set stays in range.
        int i = 0, j = 0, k = 0;

        while (i < left.size() && j < right.size()) {
            // Taking from the left on ties (<= 0) keeps equal elements in their original order.
            if (comparator.compare(left.get(i), right.get(j)) <= 0) {
                result.set(k++, left.get(i++));
            } else {
                result.set(k++, right.get(j++));
            }
        }

        while (i < left.size()) result.set(k++, left.get(i++));
        while (j < right.size()) result.set(k++, right.get(j++));
    }

    // 归并排序
    public static void mergeSort(List<JSONObject> list, final Comparator<JSONObject> comparator) {
        if (list.size() <= 1) {
            return; // 已经有序，递归结束
        }

        // For size 5, mid is 2, so left holds indices 0–1 and right holds 2–4.
        int mid = list.size() / 2;
        // The halves are copied rather than used as subList views, because merge overwrites the
        // original list while it is still reading the halves.
        List<JSONObject> left = new ArrayList<>(list.subList(0, mid));
        List<JSONObject> right = new ArrayList<>(list.subList(mid, list.size()));

        // 递归排序左右子序列
        mergeSort(left, comparator);
        mergeSort(right, comparator);

        // 合并排序后的子序列
        merge(list, left, right, comparator);
    }
}
