package com.tencent.liteav.tuiroom.ui;
public class MemberEntity {}
