package com.solralio.presentation.ui.owner.auth.login
