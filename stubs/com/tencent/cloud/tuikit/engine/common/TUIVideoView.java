// Stand-in for Tencent's room engine video view; the project only hands it to the engine.
package com.tencent.cloud.tuikit.engine.common;

public class TUIVideoView {}
