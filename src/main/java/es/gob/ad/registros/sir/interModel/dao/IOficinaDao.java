package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.dao.base.IDao;
import es.gob.ad.registros.sir.interModel.model.CampoYOrdenamientoInterModelApi;
import es.gob.ad.registros.sir.interModel.model.Oficina;

import java.util.List;

/**
 * The Interface IOficinaDao.
 */
public interface IOficinaDao extends IDao<Oficina, String> {

	/**
	 * Checks if is oficina.
	 *
	 * @param cdOficina
	 *            the cd oficina
	 * @return true, if is oficina
	 */
	boolean isOficina(String cdOficina);

	/**
	 * Checks if is oficina.
	 *
	 * @param cdOficina
	 *            the cd oficina
	 * @param checkBlock
	 *            the check block
	 * @return true, if is oficina
	 */
	boolean isOficina(final String cdOficina, boolean checkBlock);

	/**
	 * Gets the oficina.
	 *
	 * @param cdOficina
	 *            the cd oficina
	 * @param checkBlock
	 *            the check block
	 * @return the oficina
	 */
	Oficina getOficina(final String cdOficina, boolean checkBlock);

	/**
	 * Gets the oficina.
	 *
	 * @param oficina
	 *            the oficina
	 * @return the oficina
	 */
	Oficina getOficina(final String oficina);

	/**
	 * Gets the oficinas.
	 *
	 * @return the oficinas
	 */
	List<Oficina> getOficinas();

	/**
	 * Obtiene las oficinas según los criterios seleccionados
	 * 
	 * @param parametros
	 *            los criterios de búsqueda
	 * @param checkBlock
	 *            the check block
	 * @param nroPagina
	 *            the nro pagina
	 * @param totalPagina
	 *            the total pagina
	 * @param criteriosDeOrden
	 *            la ordenación asociada
	 * @return las oficinas encontradas
	 */
	List<Oficina> getOficinasByFiltro(List<String> parametros, boolean checkBlock, int nroPagina, int totalPagina,
			List<CampoYOrdenamientoInterModelApi> criteriosDeOrden);

}
