package com.amazon.music.activity.views.nowplayingv2
