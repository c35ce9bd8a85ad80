// Stand-in for the atomicx album picker's listener type, which the picker's caller implements.
package io.trtc.tuikit.atomicx.albumpicker.interfaces;

public interface AlbumPickerListener {}
