// Stand-in for the Aliyun video player library (not served by any registry): the colour theme
// of the player's controls.
package com.aliyun.player.alivcplayerexpand.theme;

public enum Theme {
    Red
}
