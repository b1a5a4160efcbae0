package com.lorrorel.provider.dialogs
