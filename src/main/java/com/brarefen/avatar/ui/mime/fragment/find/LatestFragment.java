/*
 * Shows an image gallery for one fixed search word. The word is set on the gallery in
 * onViewCreated before firstLoad is called, so the first load already uses it.
 */
package com.brarefen.avatar.ui.mime.fragment.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brarefen.avatar.databinding.FragmentLatestBinding;

public class LatestFragment extends Fragment {

    private FragmentLatestBinding binding;

    /**
     * Fixed for the fragment's lifetime; no code here changes the gallery's word afterwards.
     */
    private static final String keyWord = "欧美";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLatestBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.imageGallery.setKeyWord(keyWord);
        binding.imageGallery.firstLoad();   //首次进入才加载
    }
}
