/*
 * Builds colour gradients: getMiddleColor blends two ARGB colours channel by channel,
 * getSeparateColor calls it at evenly spaced fractions between two ends, and getDecreaseColor runs
 * that toward white and drops the white end.
 */
package com.brarefen.avatar.utils;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class ColorUtil {

    /**
     * 获取两个色值之间按比例 fraction 插值得到的色值
     */
    public static int getMiddleColor(int startColor, int endColor, float fraction) {

        // 相对起始色值而言
        int startRed = Color.red(startColor);
        //获取蓝色通道的值
        int startBlue = Color.blue(startColor);
        //获取绿色通道的值
        int startGreen = Color.green(startColor);
        //获取不透明度的值alpha
        int startAlpha = Color.alpha(startColor);

        // 相对终点色值而言
        int endRed = Color.red(endColor);
        int endBlue = Color.blue(endColor);
        int endGreen = Color.green(endColor);
        int endAlpha = Color.alpha(endColor);
        // Each channel is the start value plus fraction times the difference, truncated by the
        // cast; red going from 0 to 255 at fraction 0.5 gives 127.
        return Color.argb(
                (int) (startAlpha + fraction * (endAlpha - startAlpha)),
                (int) (startRed + (endRed - startRed) * fraction),
                (int) (startGreen + (endGreen - startGreen) * fraction),
                (int) (startBlue + (endBlue - startBlue) * fraction));


    }

    /**
     * 将两个色值，分割成n个色值
     *
     * totalSize  最终返回 List的size
     */
    public static List<Integer> getSeparateColor(int startColor, int endColor, int totalSize) {
        if (totalSize < 3) {
            throw new RuntimeException("totalSize 必须大于 3");
        }
        List<Integer> list = new ArrayList<>();
        // Both endpoints are added unchanged, so only totalSize-2 blends are computed; totalSize 5
        // gives splitSize 4 and fractions 0.25, 0.5 and 0.75.
        int splitSize = totalSize - 1;

        list.add(startColor);

        for (int i = 1; i < splitSize; i++) {
            int middleColor = getMiddleColor(startColor, endColor, (float) i / splitSize);
            list.add(middleColor);
        }
        list.add(endColor);

        return list;
    }


    /**
     * 获取由起始色值渐变到白色的颜色列表（不含白色）
     */
    public static List<Integer> getDecreaseColor(int startColor,int num){
        // Asks for num+1 colours so that removing the white end leaves exactly num; num below 2
        // throws through getSeparateColor.
        List<Integer> separateColor = getSeparateColor(startColor, Color.WHITE, num + 1);
        separateColor.remove(separateColor.size()-1);
        return separateColor;
    }

}
