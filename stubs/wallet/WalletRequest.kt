// Stands in for a Play services Wallet request: only passed to the service.
package wallet

class WalletRequest
