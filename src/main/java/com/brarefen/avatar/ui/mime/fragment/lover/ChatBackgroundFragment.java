/*
 * Shows a chat-background image gallery in a fragment: onCreateView inflates the binding, then
 * onViewCreated gives the gallery view its fixed keyword and the BACKGROUND type before calling
 * firstLoad.
 */
package com.brarefen.avatar.ui.mime.fragment.lover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarefen.avatar.databinding.FragmentChatBackgroundBinding;
import com.brarefen.avatar.ui.mime.enumeration.ImgType;

public class ChatBackgroundFragment extends Fragment {
    private final static String keyWord = "聊天背景";
    private FragmentChatBackgroundBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChatBackgroundBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both setters run before firstLoad so the first load already has the keyword and type,
        // and this fragment sets them nowhere else.
        binding.imageGallery.setKeyWord(keyWord);
        binding.imageGallery.setImgType(ImgType.BACKGROUND);
        binding.imageGallery.firstLoad();
    }
}
