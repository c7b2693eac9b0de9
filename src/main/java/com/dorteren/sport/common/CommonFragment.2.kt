package com.dorteren.sport.common

private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
